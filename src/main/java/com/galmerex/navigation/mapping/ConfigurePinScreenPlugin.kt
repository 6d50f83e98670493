/*
 * Titles the PIN configuration screen from the ConfigurePinStatus in the firstTimeLogin extra,
 * read from the running ConfigurePinActivity's own intent or, for navigation, from the target
 * intent.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity

class ConfigurePinScreenPlugin : ScreenTitleProvider {

    override fun getTitle(context: Context): String {

        val status = (context as? ConfigurePinActivity)
            ?.let { it.intent.getSerializableExtra("firstTimeLogin") as? ConfigurePinStatus }

        // A context that is not a ConfigurePinActivity, a missing or differently typed extra, or a
        // null title each give "Undefined location".
        return status?.let { PinStatusScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }

    override fun getTitleForIntent(context: Context, intent: Intent?): String {

        val status = intent?.getSerializableExtra("firstTimeLogin") as? ConfigurePinStatus

        return status?.let { PinStatusScreenMapperKt.toScreen(it) }?.title ?: "Undefined location"
    }

}
