/*
 * Exposes deposit amount bounds as shared BigDecimal constants, built from strings so each keeps
 * two decimal places.
 */
package com.galmerex.deposit.usecase;

import java.math.BigDecimal;

public final class DepositLimitsKt {

    private static final BigDecimal minAmount = new BigDecimal("10.00");

    private static final BigDecimal maxAmount = new BigDecimal("10.00");

    public static final BigDecimal getMinAmount() {
        return minAmount;
    }

    public static final BigDecimal getMaxAmount() {
        return maxAmount;
    }
}
