/*
 * Turns navigation callbacks into ScreenViewEvents that carry a source title and a destination
 * title. Titles come from a ScreenTitleProvider looked up by the exact runtime class of the
 * activity, with DefaultScreenPlugin as the fallback, so a subclass without its own entry gets the
 * default. Intents with ACTION_VIEW are handled as deep links, and everything else, including a
 * null intent, as a screen change.
 */
package com.galmerex.navigation

import android.content.Context
import android.content.Intent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent
import com.galmerex.navigation.mapping.DefaultScreenPlugin
import com.galmerex.navigation.mapping.ScreenTitleProvider

class ScreenTracker(
    private val analyticsController: AnalyticsTracker,
    private val plugins: Map<Class<*>, ScreenTitleProvider>
) : ScreenNavigator {

    private val defaultPlugin = DefaultScreenPlugin()

    override fun startScreen(context: Context?, toIntent: Intent?) {

        if (toIntent?.action == Intent.ACTION_VIEW)
            trackDeepLink(context, toIntent)
        else
            trackScreenChange(context, toIntent)
    }

    /**
     * Leaving a screen is recorded as a move to "Home Screen"; a null context gives "Undefined
     * location" as the source.
     */
    override fun finishScreen(context: Context?) {

        val screenTitle = resolveScreenName(context)

        analyticsController.track(ScreenViewEvent(screenTitle, "Home Screen"))
    }

    override fun openHome(context: Context?) {

        val screenName = resolveScreenName(context)

        // The current screen is the source here, as in finishScreen.
        analyticsController.track(ScreenViewEvent(screenName, "Home Screen"))
    }

    private fun resolveScreenName(context: Context?) =
        if (context == null)
            "Undefined location"
        else {

            val plugin = plugins[context::class.java] ?: defaultPlugin
            plugin.getTitle(context)
        }

    /**
     * No event is sent when both titles match, for example when neither activity is mapped and
     * both read "Undefined location".
     */
    private fun trackScreenChange(context: Context?, intent: Intent?) {

        if (context == null) return

        val fromPlugin = plugins[context::class.java] ?: defaultPlugin
        val toPlugin = plugins[ScreenResolverKt.getActivityClass(intent)] ?: defaultPlugin

        val screen = fromPlugin.getTitle(context)
        val nextScreen = toPlugin.getTitleForIntent(context, intent)

        if (screen != nextScreen)
            analyticsController.track(ScreenViewEvent(screen, nextScreen))
    }

    private fun trackDeepLink(context: Context?, intent: Intent?) {

        if (context == null) return

        val plugin = plugins[context::class.java] ?: defaultPlugin
        // The full data URI string is resolved to a Screen; an unknown or missing URI becomes
        // "Undefined location".
        val scheme = intent?.data?.toString()
        val deepLinkTitle = ScreenResolverKt.screenFromUrl(scheme)?.title ?: "Undefined location"

        analyticsController.track(ScreenViewEvent(
            plugin.getTitle(context),
            deepLinkTitle)
        )
    }
}
