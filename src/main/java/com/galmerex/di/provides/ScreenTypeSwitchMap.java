/*
 * Holds two int tables indexed by MessageLifetime ordinal, filled once by the static initializer
 * when the class loads, so a switch can branch on small fixed case numbers.
 */
package com.galmerex.di.provides;

import com.galmerex.error.message.ErrorMessage.MessageLifetime;


// Ordinal lookup tables used when switching over MessageLifetime values.
public final class ScreenTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[MessageLifetime.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[MessageLifetime.SINGLE_SCREEN.ordinal()] = 1;
        $EnumSwitchMapping$0[MessageLifetime.BETWEEN_SCREENS.ordinal()] = 2;
        MessageLifetime permanent = MessageLifetime.PERMANENT;
        $EnumSwitchMapping$0[permanent.ordinal()] = 3;
        $EnumSwitchMapping$1 = new int[MessageLifetime.values().length];
        // In the second table only PERMANENT maps to 1; every other constant keeps the default 0.
        $EnumSwitchMapping$1[permanent.ordinal()] = 1;
    }
}
