// Part of the plain stand-in for the mapping runtime (see README): the lexer's character stream over a reader.
// The reader is read whole; one final line break is left out, so that a flat file may end in one.
package com.contivo.runtime.ffd;

import java.io.IOException;
import java.io.Reader;

import org.antlr.runtime.ANTLRReaderStream;

public class AntlrReaderStream extends ANTLRReaderStream {

    private int lastTaken;

    public AntlrReaderStream(Reader reader, int size) throws IOException {
        super(reader, size);
        if (n > 0 && data[n - 1] == '\n') {
            n--;
        }
        if (n > 0 && data[n - 1] == '\r') {
            n--;
        }
    }

    /** The characters consumed since the previous call or the last rewind. */
    public String getLastConsumedChars() {
        String chars = new String(data, lastTaken, p - lastTaken);
        lastTaken = p;
        return chars;
    }

    @Override
    public void rewind(int marker) {
        super.rewind(marker);
        lastTaken = p;
    }
}
