/*
 * Maps an AuthConfirmationData to the string resource id that announces whether fingerprint login
 * or PIN login is now enabled or disabled. The choice depends only on getNewStatus, and each
 * public method forwards to a private @StringRes helper.
 */
package com.galmerex.profile.settings.auth;

import androidx.annotation.StringRes;

import com.galmerex.R;
import com.galmerex.data.model.authentication.AuthConfirmationData;

public final class AuthConfirmationStrings {
    public static final int fingerprintMessageId(AuthConfirmationData initFingerprintEnabled) {
        return fingerprintMessage(initFingerprintEnabled);
    }

    @StringRes
    private static final int fingerprintMessage(AuthConfirmationData data) {
        // A true value from getNewStatus picks the enabled message and false picks the disabled
        // one. A null data argument throws a NullPointerException here.
        return data.getNewStatus() ? R.string.message_login_with_fingerprint_enabled : R.string.message_login_with_fingerprint_disabled;
    }

    public static final int pinMessageId(AuthConfirmationData initPinEnabled) {
        return pinMessage(initPinEnabled);
    }

    @StringRes
    private static final int pinMessage(AuthConfirmationData data) {
        return data.getNewStatus() ? R.string.message_login_with_pin_enabled : R.string.message_login_with_pin_disabled;
    }
}
