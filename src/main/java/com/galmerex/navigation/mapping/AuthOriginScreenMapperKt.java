/*
 * Maps the origin of an authentication confirmation to the matching enable-with-password screen:
 * BIOMETRIC gives EnableBiometryWithPassword and PIN gives EnablePinWithPassword.
 */
package com.galmerex.navigation.mapping;

import com.galmerex.data.model.authentication.AuthConfirmationData;
import com.galmerex.data.model.authentication.AuthOrigin;
import com.galmerex.navigation.Screen;

import kotlin.NoWhenBranchMatchedException;

public final class AuthOriginScreenMapperKt {

    public static final Screen toScreen(AuthConfirmationData authConfirmationData) {
        return mapOrigin(authConfirmationData);
    }

    private static final Screen mapOrigin(AuthConfirmationData authConfirmationData) {
        AuthOrigin origin = authConfirmationData.getOrigin();
        // A null origin makes this enum switch throw NullPointerException, and any other constant
        // throws NoWhenBranchMatchedException.
        switch (origin) {
            case BIOMETRIC: return Screen.EnableBiometryWithPassword;
            case PIN: return Screen.EnablePinWithPassword;

            default: throw new NoWhenBranchMatchedException();
        }
    }
}
