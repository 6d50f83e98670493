/*
 * Fingerprint confirmation screen; its companion builds the launch intent that AuthDataReader
 * later reads.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity

import android.content.Context
import android.content.Intent

import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.ui.SessionActivity
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.AuthDataReader.Companion.AUTH_DATA

class ConfirmWithFingerprintActivity: SessionActivity() {



    companion object Launcher {
        fun createIntent(context: Context,
                         data: AuthConfirmationData?): Intent {
            // Uses the shared AUTH_DATA key so readAuthData finds the data; a null data comes back
            // as null.
            return Intent(context, ConfirmWithFingerprintActivity::class.java)
                    .putExtra(AUTH_DATA, data)
        }
    }
}
