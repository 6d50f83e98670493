/*
 * Produces the source title from the running activity's own intent and the destination title from
 * the intent being launched, both through the AUTH_DATA AuthConfirmationData extra.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity

/**
 * Shares the activity and AUTH_DATA extra with ConfirmPasswordScreenPlugin but maps through
 * BiometricToggleScreenMapperKt, giving flow titles.
 */
class ConfirmPasswordFlowPlugin
: ScreenTitleProvider {

    override fun getTitle(context: Context): String {

        // Any other activity type, or an extra that is absent or not AuthConfirmationData, ends as
        // "Undefined location".
        val authConfirmationData = (context as? ConfirmWithPasswordActivity)?.intent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

        return authConfirmationData?.let { BiometricToggleScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }

    // Only toIntent is read; context is unused here.
    override fun getTitleForIntent(context: Context, toIntent: Intent?): String {

        val authConfirmationData = toIntent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

        return authConfirmationData?.let { BiometricToggleScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }
}
