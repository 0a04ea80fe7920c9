// Part of the plain stand-in for the mapping runtime (see README): helpers of the generated flat-file lexer and parser.
package com.contivo.mixedruntime.runtime.ffd;

import com.contivo.runtime.ffd.TStructuredFFDException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.MissingTokenException;
import org.antlr.runtime.RecognitionException;

public class FfdUtils {

    public enum LayoutType {
        DELIMITER, LITERAL
    }

    /** A place in the flat file: character offset, line (from 1) and position in the line (from 0). */
    public static class ParserPosition {

        private final int position;
        private final int line;
        private final int positionInLine;

        public ParserPosition(int position, int line, int positionInLine) {
            this.position = position;
            this.line = line;
            this.positionInLine = positionInLine;
        }
    }

    /** A grammar error: what was expected, where in the file and under which node. */
    public static class ParserError {

        private final RecognitionException exception;
        private final String xpath;
        private final String[] tokenNames;
        private final String[] varValues;
        private final Map<String, Integer> varIndex;

        public ParserError(RecognitionException exception, String xpath, String[] tokenNames, String[] varValues,
                String[] varNames, LayoutType[] varTypes, Map<String, Integer> varIndex, int[][] expected) {
            this.exception = exception;
            this.xpath = xpath;
            this.tokenNames = tokenNames;
            this.varValues = varValues;
            this.varIndex = varIndex;
        }

        public String getXpath() {
            return xpath;
        }

        /** One line: where, what was expected, and what was found. */
        @Override
        public String toString() {
            StringBuilder text = new StringBuilder("grammar error at line " + exception.line + ", position "
                    + exception.charPositionInLine);
            int expecting = exception instanceof MismatchedTokenException
                    ? ((MismatchedTokenException) exception).expecting
                    : exception instanceof MissingTokenException ? ((MissingTokenException) exception).expecting : -1;
            if (expecting > 0 && tokenNames != null && expecting < tokenNames.length) {
                text.append(": expected ").append(describe(expecting));
            }
            text.append(exception.token == null || exception.token.getType() < 0 ? ", found the end of the file"
                    : ", found " + describe(exception.token.getType()));
            return text.toString();
        }

        private String describe(int type) {
            String name = tokenNames != null && type < tokenNames.length ? tokenNames[type] : String.valueOf(type);
            Integer var = varIndex == null ? null : varIndex.get(name);
            return var == null || varValues[var] == null ? name : name + " '" + varValues[var] + "'";
        }
    }

    /** A reader that decodes the stream in the encoding given. */
    public static Reader makeReader(List<String> warnings, String encoding, InputStream in, boolean skipBom)
            throws TStructuredFFDException {
        try {
            return new BufferedReader(new InputStreamReader(in, Charset.forName(encoding)));
        } catch (RuntimeException e) {
            throw new TStructuredFFDException("cannot decode the flat file as " + encoding, e);
        }
    }

    public static FFD.Syntax makeSyntax(Object... settings) {
        return new FFD.Syntax(settings);
    }

    /** The field's value, trimmed when asked. */
    public static String formatValue(FFD.Syntax syntax, String checkedFieldName, String encoding, String mode,
            String value, String targetType, String nodeList, int checkedState, boolean convertOE,
            ParserPosition position, boolean trimValue, AntlrParser parser, int maxLength, int checkerId,
            boolean convertBinary) throws RecognitionException {
        return trimValue ? value.trim() : value;
    }
}
