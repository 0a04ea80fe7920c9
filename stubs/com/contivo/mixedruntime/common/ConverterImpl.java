// Part of the plain stand-in for the mapping runtime (see README): turns a source value into the text the rules test.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.ParserUtil;

public class ConverterImpl {

    /** Null for no data; otherwise the value's text (runtime data in its plain form). */
    public String toString(Object value) {
        return ParserUtil.isNoData(value) ? null : value.toString();
    }
}
