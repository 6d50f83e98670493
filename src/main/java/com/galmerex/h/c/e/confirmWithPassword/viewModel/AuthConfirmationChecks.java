/*
 * Tests whether confirmation data stands for a biometric confirmation. The public
 * isBiometricConfirmation only forwards to the private check. That check needs non-null data,
 * getNewStatus() true and an origin equal to AuthOrigin.BIOMETRIC.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import com.galmerex.data.model.authentication.AuthConfirmationData;
import com.galmerex.data.model.authentication.AuthOrigin;

public final class AuthConfirmationChecks {

    public static final boolean isBiometricConfirmation(AuthConfirmationData authConfirmationData) {
        return checkBiometricConfirmation(authConfirmationData);
    }

    private static final boolean checkBiometricConfirmation(AuthConfirmationData authConfirmationData) {
        AuthOrigin authOrigin;
        // Null data or a false new status short-circuits to false before the origin is read.
        if (authConfirmationData != null && authConfirmationData.getNewStatus()) {
            authOrigin = authConfirmationData.getOrigin();
            return authOrigin == AuthOrigin.BIOMETRIC;
        } else {
            return false;
        }
    }
}
