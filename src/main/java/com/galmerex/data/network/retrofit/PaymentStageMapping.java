/*
 * Lookup from PaymentStage ordinal to a branch number from 1 to 4, filled once when the class
 * initializes. Any stage not set here keeps Java's default of 0.
 */
package com.galmerex.data.network.retrofit;

import com.galmerex.data.model.wallet.PaymentStage;

public final class PaymentStageMapping {

    // Branch index for each PaymentStage, by ordinal.
    public static final int[] $EnumSwitchMapping$0 = new int[PaymentStage.values().length];

    static {
        $EnumSwitchMapping$0[PaymentStage.COMPLETE.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentStage.THREE_D_SECURE.ordinal()] = 2;
        $EnumSwitchMapping$0[PaymentStage.FAIL.ordinal()] = 3;
        $EnumSwitchMapping$0[PaymentStage.MANUAL_REVIEW_REQUIRED.ordinal()] = 4;
    }

}
