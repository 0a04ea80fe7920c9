// Part of the plain stand-in for the mapping runtime (see README): the failure the map raises for what it does not expect.
package com.contivo.util;

public class UnexpectedException extends RuntimeException {

    public UnexpectedException(Throwable cause) {
        super(cause);
    }

    public UnexpectedException(String message, Object[] arguments) {
        super(message);
    }
}
