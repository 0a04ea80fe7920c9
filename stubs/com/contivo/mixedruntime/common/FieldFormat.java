// Part of the plain stand-in for the mapping runtime (see README): the format of a field, against which a target
// value is checked before it goes out.
package com.contivo.mixedruntime.common;

import com.contivo.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class FieldFormat {

    public enum WSProcType {
        PRESERVE
    }

    public static class ValueLimiters {

        public ValueLimiters(Object minValue, boolean minExclusive, Object maxValue, boolean maxExclusive) {
        }
    }

    public static class WSPadFlags {

        public WSPadFlags(boolean pad, WSProcType whiteSpace, boolean trim, char padChar, boolean padRight,
                boolean collapse) {
        }
    }

    private final int minLength;
    private final int maxLength;
    private final String[][] restrictions;

    /** minLength and maxLength bound the value's length; a maxLength below 0 sets no bound. */
    public FieldFormat(int type, int kind, int minLength, int maxLength, int totalDigits, boolean signed, int fractionDigits,
            ValueLimiters limiters, WSPadFlags padFlags, String pattern, String[][] restrictions, int restrictionType,
            Object defaultValue, boolean fixed, Object picture, int scale, int roundingMode, int occurrence,
            boolean nillable, Object calendar, boolean binary) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.restrictions = restrictions;
    }

    public Object prepareTargetFieldData(Context context, String xpath, boolean element, boolean qualified,
            boolean mandatory, Object value, CacheKey.MessageKey key, boolean list) {
        return prepareTargetFieldData(context, xpath, element, qualified, mandatory, value, key, list, false);
    }

    /**
     * Gives the value as text. A blank value of a mandatory field, a value outside the length
     * bounds and a value off the restriction list each add a message; the value goes out as it is.
     */
    public Object prepareTargetFieldData(Context context, String xpath, boolean element, boolean qualified,
            boolean mandatory, Object value, CacheKey.MessageKey key, boolean list, Boolean sensitive) {
        if (value == null) {
            return null;
        }
        String text = value.toString();
        String shown = sensitive ? "XXXXXXXX" : text;
        if (StringUtil.isBlank(text)) {
            if (mandatory) {
                report(context, xpath, key, "mandatory value is missing");
            }
        } else if (text.length() < minLength || maxLength >= 0 && text.length() > maxLength) {
            report(context, xpath, key, "value '" + shown + "' has length " + text.length() + ", outside "
                    + minLength + ".." + (maxLength < 0 ? "" : String.valueOf(maxLength)));
        } else if (restrictions != null && !allowed(text)) {
            report(context, xpath, key, "value '" + shown + "' is not in the list of allowed values");
        }
        return text;
    }

    private boolean allowed(String text) {
        for (String[] entry : restrictions) {
            if (entry.length > 0 && text.equals(entry[0])) {
                return true;
            }
        }
        return false;
    }

    private static void report(Context context, String xpath, CacheKey.MessageKey key, String text) {
        Map<String, Object> info = new HashMap<String, Object>();
        info.put("text", text);
        context.addMessage(10, xpath, new String[]{xpath}, null, null, info, key);
    }
}
