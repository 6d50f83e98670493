/*
 * Maps each DepositLimitType ordinal to a switch case number, with DAILY mapped to 1, WEEKLY to 2
 * and MONTHLY to 3.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.data.model.wallet.DepositLimitType;

/**
 * Ordinal lookup table for switching over {@link DepositLimitType}.
 */
public final class DepositLimitSwitchMapping {
    /**
     * The table is sized from values(), so every ordinal is a valid index. Any constant not
     * assigned below reads as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DepositLimitType.values().length];

    static {
        $EnumSwitchMapping$0[DepositLimitType.DAILY.ordinal()] = 1;
        $EnumSwitchMapping$0[DepositLimitType.WEEKLY.ordinal()] = 2;
        $EnumSwitchMapping$0[DepositLimitType.MONTHLY.ordinal()] = 3;
    }
}
