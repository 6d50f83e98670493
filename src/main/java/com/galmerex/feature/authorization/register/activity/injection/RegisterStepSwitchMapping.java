/*
 * Maps each of the four RegisterStep constants to a case number from 1 to 4, indexed by the
 * constant's ordinal, so a branch can switch on a plain int.
 */
package com.galmerex.feature.authorization.register.activity.injection;

import com.galmerex.feature.authorization.register.activity.flow.RegisterStep;

// Ordinal lookup table for when-expressions over RegisterStep.
public final class RegisterStepSwitchMapping {
    /**
     * Sized from values().length, so every ordinal is a valid index. Any constant not assigned
     * below keeps 0, which matches none of the cases 1 to 4.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RegisterStep.values().length];

    static {
        $EnumSwitchMapping$0[RegisterStep.CREDENTIALS.ordinal()] = 1;
        $EnumSwitchMapping$0[RegisterStep.PERSONAL.ordinal()] = 2;
        $EnumSwitchMapping$0[RegisterStep.ADDRESS.ordinal()] = 3;
        $EnumSwitchMapping$0[RegisterStep.SMS_VERIFICATION.ordinal()] = 4;
    }
}
