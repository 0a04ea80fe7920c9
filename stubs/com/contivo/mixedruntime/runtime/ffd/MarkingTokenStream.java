// Part of the plain stand-in for the mapping runtime (see README): the parser's token stream over the lexer. A token
// is lexed only when the parser looks at it, so the lexer's state follows the parser's
// startField and endField.
package com.contivo.mixedruntime.runtime.ffd;

import org.antlr.runtime.BufferedTokenStream;
import org.antlr.runtime.CommonToken;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.Token;

public class MarkingTokenStream extends BufferedTokenStream {

    public MarkingTokenStream(Lexer lexer) {
        super(lexer);
    }

    /** Moves past the current token without lexing the next one. */
    @Override
    public void consume() {
        if (p == -1) {
            setup();
        }
        p++;
    }

    /** Where the next token starts. */
    public FfdUtils.ParserPosition getPosition() {
        CommonToken next = (CommonToken) LT(1);
        return new FfdUtils.ParserPosition(next.getStartIndex(), next.getLine(), next.getCharPositionInLine());
    }

    /** True when a token has been lexed ahead of the parser. */
    public boolean isLooking() {
        return tokens.size() > p;
    }

    public void removeLastElement() {
        tokens.remove(tokens.size() - 1);
    }
}
