// Part of the plain stand-in for the mapping runtime (see README): runs a generated lexer and parser over a flat file.
package com.contivo.mixedruntime.runtime.ffd;

import fj.P2;

import java.io.InputStream;

import org.antlr.runtime.Lexer;
import org.antlr.runtime.Parser;

public class FFDParser {

    private final Class<?> lexerClass;
    private final Class<?> parserClass;

    /** The pair holds the lexer class, then the parser class. */
    public FFDParser(P2<Class<?>, Class<?>> lexerAndParser) {
        this.lexerClass = lexerAndParser._1();
        this.parserClass = lexerAndParser._2();
    }

    /** Parses the stream, handing the tree to fax; grammar errors are reported, not thrown. */
    public void parse(InputStream in, FFD.FAXCallback fax) throws Exception {
        AntlrLexer lexer = (AntlrLexer) lexerClass.getDeclaredConstructor().newInstance();
        lexer.setStream(in, false);
        AntlrParser parser = (AntlrParser) parserClass.getDeclaredConstructor().newInstance();
        ((Parser) parser).setTokenStream(new MarkingTokenStream((Lexer) lexer));
        parser.setLexer(lexer);
        parser.setFax(fax);
        lexer.setParser(parser);
        parser.file();
    }
}
