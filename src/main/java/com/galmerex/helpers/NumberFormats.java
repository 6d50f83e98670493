/*
 * Null-tolerant number helpers: a positivity check that treats null as not positive, and signed
 * decimal formatting that returns null for null input.
 */
package com.galmerex.helpers;

import java.math.BigDecimal;

public final class NumberFormats {
    private NumberFormats() {}

    public static final boolean isPositive(Integer value) {
        return value != null && value > 0;
    }

    public static final String formatWithSign(BigDecimal value) {
        if (value == null) {
            return null;
        }
        String formatted = NumberFormatter.INSTANCE.formatDecimal(value);
        // Only values above zero get a leading plus, so 5 gives "+5" and zero gets no sign.
        if (value.signum() > 0) {
            formatted = "+" + formatted;
        }
        return formatted;
    }
}
