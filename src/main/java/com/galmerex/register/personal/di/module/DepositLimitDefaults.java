/*
 * Holds the default deposit limit type, MONTHLY, as one static constant returned by a static
 * getter.
 */
package com.galmerex.register.personal.di.module;

import com.galmerex.data.model.wallet.DepositLimitType;

public final class DepositLimitDefaults {
    private static final DepositLimitType defaultDepositLimit = DepositLimitType.MONTHLY;

    public static final DepositLimitType getDefaultDepositLimit() {
        return defaultDepositLimit;
    }
}
