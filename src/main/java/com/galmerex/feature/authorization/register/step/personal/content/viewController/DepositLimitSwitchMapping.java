/*
 * Maps the three DepositLimitType constants DAILY, WEEKLY and MONTHLY to case numbers 1, 2 and 3,
 * indexed by ordinal.
 */
package com.galmerex.feature.authorization.register.step.personal.content.viewController;

import com.galmerex.data.model.wallet.DepositLimitType;

// Ordinal lookup table for when-expressions over DepositLimitType.
public final class DepositLimitSwitchMapping {
    /**
     * Any other constant keeps the default 0, which no case uses.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DepositLimitType.values().length];

    static {
        $EnumSwitchMapping$0[DepositLimitType.DAILY.ordinal()] = 1;
        $EnumSwitchMapping$0[DepositLimitType.WEEKLY.ordinal()] = 2;
        $EnumSwitchMapping$0[DepositLimitType.MONTHLY.ordinal()] = 3;
    }
}
