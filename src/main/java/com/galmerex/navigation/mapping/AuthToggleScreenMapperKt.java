/*
 * Picks the screen for a toggle confirmation from its origin and the requested new status.
 */
package com.galmerex.navigation.mapping;

import com.galmerex.data.model.authentication.AuthConfirmationData;
import com.galmerex.data.model.authentication.AuthOrigin;
import com.galmerex.navigation.Screen;

public final class AuthToggleScreenMapperKt {

    public static final Screen toScreen(AuthConfirmationData authConfirmationData) {
        return mapToggle(authConfirmationData);
    }

    private static final Screen mapToggle(AuthConfirmationData authConfirmationData) {
        // Trace: PIN with newStatus true gives EnablePinWithBiometry; any origin with newStatus
        // false gives DisableBiometry; BIOMETRIC with newStatus true falls through to null, so
        // callers must handle a null Screen.
        if (authConfirmationData.getOrigin() == AuthOrigin.PIN && authConfirmationData.getNewStatus()) {
            return Screen.EnablePinWithBiometry;
        } else if (!authConfirmationData.getNewStatus()) {
            return Screen.DisableBiometry;
        }

        return null;
    }
}
