/*
 * Maps a PIN configuration status to its screen: SETUP_PIN to ProfileDetailsSetupPin, CHANGE_PIN
 * to ProfileDetailsChangePin, FIRST_LOGIN to FirstPinSetup.
 */
package com.galmerex.navigation.mapping;

import com.galmerex.data.model.ConfigurePinStatus;
import com.galmerex.navigation.Screen;

import kotlin.NoWhenBranchMatchedException;

public final class PinStatusScreenMapperKt {

    public static final Screen toScreen(ConfigurePinStatus configurePinStatus) {
        return mapPinStatus(configurePinStatus);
    }

    private static final Screen mapPinStatus(ConfigurePinStatus configurePinStatus) {
        // A null status throws NullPointerException at the switch; any unlisted constant throws
        // NoWhenBranchMatchedException.
        switch (configurePinStatus) {
            case SETUP_PIN: return Screen.ProfileDetailsSetupPin;
            case CHANGE_PIN: return Screen.ProfileDetailsChangePin;
            case FIRST_LOGIN: return Screen.FirstPinSetup;

            default: throw new NoWhenBranchMatchedException();
        }
    }
}
