// Part of the plain stand-in for the mapping runtime (see README): a flat file that cannot be read as its layout says.
package com.contivo.runtime.ffd;

public class TStructuredFFDException extends Exception {

    public TStructuredFFDException(String message, Throwable cause) {
        super(message, cause);
    }
}
