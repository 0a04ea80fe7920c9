// Part of the plain stand-in for the mapping runtime (see README): a value a rule makes, wrapped as runtime data.
package com.contivo.runtime.core;

public class TContivoData {

    private final Object value;

    private TContivoData(Object value) {
        this.value = value;
    }

    public static TContivoData newData(Object value) {
        return new TContivoData(value);
    }

    /** The plain text of the wrapped value. */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
