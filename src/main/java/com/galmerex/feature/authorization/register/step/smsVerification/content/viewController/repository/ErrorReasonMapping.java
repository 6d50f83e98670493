/*
 * Builds two int tables indexed by Reason ordinal and fills them once at class load, so that a
 * Reason can be turned into a small case number.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import com.galmerex.data.model.error.Reason;

// Ordinal lookup tables used when switching over Reason values.
public final class ErrorReasonMapping {
    /**
     * Slots that are never assigned keep Java's default of 0. In this table only
     * codeVerificationBlocked reads 1.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Reason.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Reason.codeVerificationBlocked.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[Reason.values().length];
        // Cases 1 to 3 are emailTaken, usernameTaken and age_adult. For example, the slot at
        // usernameTaken.ordinal() holds 2, and any other reason reads 0.
        $EnumSwitchMapping$1[Reason.emailTaken.ordinal()] = 1;
        $EnumSwitchMapping$1[Reason.usernameTaken.ordinal()] = 2;
        $EnumSwitchMapping$1[Reason.age_adult.ordinal()] = 3;
    }
}
