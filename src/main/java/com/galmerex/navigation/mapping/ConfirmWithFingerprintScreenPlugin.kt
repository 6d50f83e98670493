/*
 * Titles ConfirmWithFingerprintActivity by passing the AuthConfirmationData from its AUTH_DATA
 * extra through AuthToggleScreenMapperKt, for both the running activity and a target intent.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity

class ConfirmWithFingerprintScreenPlugin
: ScreenTitleProvider {

    override fun getTitle(context: Context): String {

        // This yields null, and so "Undefined location", when the context is another activity or
        // the extra is absent or of another type.
        val authConfirmationData = (context as? ConfirmWithFingerprintActivity)
            ?.intent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

        return authConfirmationData?.let { AuthToggleScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }

    override fun getTitleForIntent(context: Context, toIntent: Intent?): String {

        val authConfirmationData = toIntent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

        return authConfirmationData?.let { AuthToggleScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }
}
