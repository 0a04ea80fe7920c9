// Part of the plain stand-in for the mapping runtime (see README): string helpers the rules call.
package com.contivo.util;

public class StringUtil {

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
