// Part of the plain stand-in for the mapping runtime (see README): a generated flat-file parser, as FFDParser and its
// lexer use it.
package com.contivo.mixedruntime.runtime.ffd;

import java.util.Map;

import org.antlr.runtime.RecognitionException;

public interface AntlrParser {

    void reportError(RecognitionException e);

    void reportError(RecognitionException e, String[] tokenNames, String[] varValues, String[] varNames,
            FfdUtils.LayoutType[] varTypes, Map<String, Integer> varIndex);

    void setLexer(AntlrLexer lexer);

    void setFax(FFD.FAXCallback fax);

    /** The start rule. */
    Tree file() throws RecognitionException;
}
