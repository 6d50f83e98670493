/*
 * Returns a minus prefix for negative decimals and an empty string for zero, positive or null
 * values.
 */
package com.galmerex.helpers;

import java.math.BigDecimal;

/**
 * Tools for dealing with plus/minus signs.
 */


public final class NumberSigns {
    private NumberSigns() {}

    public static final String signPrefix(BigDecimal value) {
        // compareTo ignores scale, so a value such as 0.00 counts as zero and gets no prefix.
        if (value != null && value.compareTo(BigDecimal.ZERO) < 0) {
            return "-";
        } else {
            return "";
        }
    }
}
