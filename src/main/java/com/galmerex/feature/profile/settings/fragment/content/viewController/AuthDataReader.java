/*
 * Reads an AuthConfirmationData object stored under the "AUTH_DATA" extra of an Intent, through a
 * public method that delegates to a private reader.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController;

import android.content.Intent;

import com.galmerex.data.model.authentication.AuthConfirmationData;

import java.io.Serializable;

public final class AuthDataReader {
    public static final AuthConfirmationData getAuthData(Intent intent) {
        return readAuthData(intent);
    }

    // Returns null when the intent is missing or carries no auth confirmation data.
    private static final AuthConfirmationData readAuthData(Intent intent) {
        Serializable serializableExtra;
        if (intent != null) {
            serializableExtra = intent.getSerializableExtra("AUTH_DATA");
        } else {
            serializableExtra = null;
        }
        // The instanceof check turns an extra of any other Serializable type into null rather than
        // a ClassCastException. For example, a String stored under the key yields null.
        return (AuthConfirmationData) (!(serializableExtra instanceof AuthConfirmationData) ? null : serializableExtra);
    }
}
