// Part of the plain stand-in for the mapping runtime (see README): the presence tests of the rules.
package com.contivo.runtime.core;

public class Compare {

    /** A value exists when it has at least one character. */
    public static boolean exists(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean missing(String value) {
        return !exists(value);
    }
}
