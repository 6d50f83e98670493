/*
 * Static holder of shared BigDecimal defaults (zero, one and an upper value of 1000.00), plus the
 * default ValueType INTEGER, each exposed through a getter.
 */
package com.galmerex.ui.view;

import java.math.BigDecimal;

public final class DefaultValues {
    private DefaultValues() {}

    private static final BigDecimal ZERO = BigDecimal.ZERO;
    /**
     * Parsed from a string, so the value keeps a scale of 2: equals() against new
     * BigDecimal("1000") is false, while compareTo() gives 0.
     */
    private static final BigDecimal MAX_VALUE = new BigDecimal("1000.00");
    private static final BigDecimal ONE = BigDecimal.ONE;
    private static final ValueType DEFAULT_TYPE = ValueType.INTEGER;

    public static final BigDecimal getMaxValue() {
        return MAX_VALUE;
    }

    public static final BigDecimal getZero() {
        return ZERO;
    }

    public static final BigDecimal getOne() {
        return ONE;
    }

    public static final ValueType getDefaultType() {
        return DEFAULT_TYPE;
    }
}
