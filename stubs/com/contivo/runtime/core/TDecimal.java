// Part of the plain stand-in for the mapping runtime (see README): a decimal value of the rules.
package com.contivo.runtime.core;

import java.math.BigDecimal;

public class TDecimal {

    private final BigDecimal value;

    public TDecimal(String value) {
        this.value = new BigDecimal(value);
    }

    /** The plain form, without an exponent: "0.0" stays "0.0". */
    @Override
    public String toString() {
        return value.toPlainString();
    }
}
