// Part of the plain stand-in for the mapping runtime (see README): a generated flat-file lexer, as FFDParser sets it up.
package com.contivo.mixedruntime.runtime.ffd;

import com.contivo.runtime.ffd.TStructuredFFDException;

import java.io.IOException;
import java.io.InputStream;

public interface AntlrLexer {

    void setStream(InputStream in, boolean xml) throws TStructuredFFDException, IOException;

    void setParser(AntlrParser parser);
}
