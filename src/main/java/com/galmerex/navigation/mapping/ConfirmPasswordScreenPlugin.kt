/*
 * Maps the AuthConfirmationData carried in AUTH_DATA to a title for ConfirmWithPasswordActivity,
 * reading the activity's own intent for the current screen and the launching intent for the next
 * one.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity

/**
 * Titles the password confirmation screen from AUTH_DATA via AuthOriginScreenMapperKt.
 */
class ConfirmPasswordScreenPlugin : ScreenTitleProvider {

    override fun getTitle(context: Context): String {

        // A context of another type, a missing extra, or a null mapped title all fall back to
        // "Undefined location".
        val authConfirmationData = (context as? ConfirmWithPasswordActivity)?.intent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

        return authConfirmationData?.let { AuthOriginScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }

    override fun getTitleForIntent(context: Context, intent: Intent?): String {

        val authConfirmationData = intent?.getSerializableExtra("AUTH_DATA") as? AuthConfirmationData

        return authConfirmationData?.let { AuthOriginScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }
}
