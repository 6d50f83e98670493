package com.galmerex.di.confirmwithpin.presenter;

import com.galmerex.data.model.authentication.AuthConfirmationData;
import com.galmerex.data.model.authentication.AuthOrigin;

public final class AuthConfirmationKt {

    /**
     * PIN confirmation applies only when the status is being turned off from the PIN origin.
     */
    public static boolean isPinConfirmation(AuthConfirmationData confirmationData) {
        return isPinOriginUnconfirmed(confirmationData);
    }

    /**
     * Biometric confirmation applies only when the status is being turned on from the biometric
     * origin.
     */
    public static boolean isBiometricConfirmation(AuthConfirmationData confirmationData) {
        return isBiometricOriginNew(confirmationData);
    }

    /**
     * @return {@code true} if the data comes from {@link AuthOrigin#PIN} and its new status is off
     */
    private static boolean isPinOriginUnconfirmed(AuthConfirmationData from) {
        // Null data yields false rather than throwing, so callers may pass an absent value.
        return from != null && !from.getNewStatus() && from.getOrigin() == AuthOrigin.PIN;
    }

    /**
     * @return {@code true} if the data comes from {@link AuthOrigin#BIOMETRIC} and its new status is on
     */
    private static boolean isBiometricOriginNew(AuthConfirmationData from) {
        return from != null && from.getNewStatus() && from.getOrigin() == AuthOrigin.BIOMETRIC;
    }

}
