/*
 * Names the tutorial screen by reading a tutorial type from an intent and mapping it to a Screen
 * title.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.feature.tutorials.activity.TutorialActivity

class TutorialLocationProvider : ScreenTitleProvider {

    /**
     * Reads the running TutorialActivity's own launch intent, and any other context gives the
     * fallback text.
     */
    override fun getTitle(context: Context): String =
            (context as? TutorialActivity)
                    ?.intent?.getTutorialType()
                    ?.mapToScreen()
                    ?.title
                    ?: "Undefined location"

    /**
     * A null intent, or any step of the chain returning null, gives the same fallback.
     */
    override fun getTitleForIntent(context: Context, intent: Intent?): String =
            intent?.getTutorialType()
                    ?.mapToScreen()
                    ?.title
                    ?: "Undefined location"
}
