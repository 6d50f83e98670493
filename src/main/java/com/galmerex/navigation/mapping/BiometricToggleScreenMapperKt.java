/*
 * Picks the screen for a toggle confirmation from its origin and the requested new status.
 */
package com.galmerex.navigation.mapping;

import com.galmerex.data.model.authentication.AuthConfirmationData;
import com.galmerex.data.model.authentication.AuthOrigin;
import com.galmerex.navigation.Screen;

public final class BiometricToggleScreenMapperKt {

    public static final Screen toScreen(AuthConfirmationData authConfirmationData) {
        return mapToggle(authConfirmationData);
    }

    private static final Screen mapToggle(AuthConfirmationData authConfirmationData) {
        // Trace: BIOMETRIC with newStatus true gives EnableBiometryWithPin; any origin with
        // newStatus false gives DisablePin; PIN with newStatus true returns null, which callers
        // must handle.
        if (authConfirmationData.getOrigin() == AuthOrigin.BIOMETRIC && authConfirmationData.getNewStatus()) {
            return Screen.EnableBiometryWithPin;
        } else if (!authConfirmationData.getNewStatus()) {
            return Screen.DisablePin;
        }

        return null;
    }
}
