/*
 * Maps each RegisterStep ordinal to a switch case number in declaration order, with CREDENTIALS
 * mapped to 1 and SMS_VERIFICATION to 4.
 */
package com.galmerex.feature.authorization.register.activity.flow;

/**
 * Ordinal lookup table for switching over {@link RegisterStep}.
 */
public final class StepEnumMapping {
    /**
     * The table is sized from values(), so every ordinal is in range. Any constant left unassigned
     * reads as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RegisterStep.values().length];

    static {
        $EnumSwitchMapping$0[RegisterStep.CREDENTIALS.ordinal()] = 1;
        $EnumSwitchMapping$0[RegisterStep.PERSONAL.ordinal()] = 2;
        $EnumSwitchMapping$0[RegisterStep.ADDRESS.ordinal()] = 3;
        $EnumSwitchMapping$0[RegisterStep.SMS_VERIFICATION.ordinal()] = 4;
    }
}
