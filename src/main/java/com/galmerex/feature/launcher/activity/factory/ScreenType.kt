/*
 * Closed set of screens a launch can resolve to, where only two variants carry data.
 */
package com.galmerex.feature.launcher.activity.factory

import com.galmerex.startup.status.AppStatus

sealed class ScreenType {
    object SplashScreen : ScreenType()
    object MaintenanceScreen : ScreenType()
    object LoadingScreen : ScreenType()
    object HomeScreen : ScreenType()
    object ErrorScreen : ScreenType()
    data class OrderDetailsScreen(val orderId: String?) : ScreenType()
    object UpdateScreen : ScreenType()
    object WelcomeScreen : ScreenType()
    /**
     * Holds the AppStatus that stopped the launch when that status must be shown to the user.
     */
    data class StatusScreen(val status: AppStatus) : ScreenType()
    object LoginScreen : ScreenType()
}
