/*
 * Holds withdrawal amount bounds as shared BigDecimal constants, returned by static getters.
 */
package com.galmerex.withdraw.di.viewmodel;

import java.math.BigDecimal;

public final class WithdrawLimits {

    /**
     * Built from a string so the value keeps scale 2; compareTo treats 10 and 10.00 as equal,
     * while equals does not.
     */
    private static final BigDecimal MIN_AMOUNT = new BigDecimal("10.00");

    private static final BigDecimal MAX_AMOUNT = new BigDecimal("10.00");

    public static final BigDecimal getMaxAmount() {
        return MAX_AMOUNT;
    }

    public static final BigDecimal getMinAmount() {
        return MIN_AMOUNT;
    }
}
