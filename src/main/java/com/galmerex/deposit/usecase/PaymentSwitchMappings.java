/*
 * Turns enum ordinals into small branch numbers: index an array with a constant's ordinal() to get
 * a 1-based case. Constants not assigned below read 0, the array default.
 */
package com.galmerex.deposit.usecase;

import com.galmerex.data.model.wallet.PaymentStage;
import com.galmerex.data.model.wallet.PaymentType;

// Ordinal lookup tables for switching on PaymentType and PaymentStage.
public final class PaymentSwitchMappings {
    /**
     * Sized from values().length so every PaymentType ordinal is a valid index. For example, CARD
     * gives 1 and SKRILL gives 2.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PaymentType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[PaymentType.CARD.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentType.SKRILL.ordinal()] = 2;
        // Built in the static block after the PaymentType entries. THREE_D_SECURE maps to 1,
        // COMPLETE to 2, MANUAL_REVIEW_REQUIRED to 3 and FAIL to 4.
        $EnumSwitchMapping$1 = new int[PaymentStage.values().length];
        $EnumSwitchMapping$1[PaymentStage.THREE_D_SECURE.ordinal()] = 1;
        $EnumSwitchMapping$1[PaymentStage.COMPLETE.ordinal()] = 2;
        $EnumSwitchMapping$1[PaymentStage.MANUAL_REVIEW_REQUIRED.ordinal()] = 3;
        $EnumSwitchMapping$1[PaymentStage.FAIL.ordinal()] = 4;
    }
}
