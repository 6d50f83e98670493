/*
 * Maps each TradingInactiveReason ordinal to a case number for switch statements, and is filled
 * once when the class loads.
 */
package com.galmerex.di.trading;

import com.galmerex.data.model.trading.TradingInactiveReason;

/**
 * Ordinal lookup table for switches over {@link TradingInactiveReason}.
 */
public final class TradingInactiveReasonMapping {
    /**
     * Sized by values().length so every ordinal is in range. The five listed constants get 1 to 5,
     * and any other constant keeps the default 0. For example, a lookup at BANKRUPTCY.ordinal()
     * gives 4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TradingInactiveReason.values().length];

    static {
        $EnumSwitchMapping$0[TradingInactiveReason.NONE.ordinal()] = 1;
        $EnumSwitchMapping$0[TradingInactiveReason.MANUAL.ordinal()] = 2;
        $EnumSwitchMapping$0[TradingInactiveReason.SPLIT_IN_PROGRESS.ordinal()] = 3;
        $EnumSwitchMapping$0[TradingInactiveReason.BANKRUPTCY.ordinal()] = 4;
        $EnumSwitchMapping$0[TradingInactiveReason.VAR.ordinal()] = 5;
    }
}
