/*
 * Feeds LauncherFlowHandler.handleFlow plain LauncherFlowData values and compares the ScreenType
 * it returns, with no Android runtime involved. Two base values share the same link scheme: one
 * logged in and one logged out. Each case copies a base value with one field changed, so each
 * assertion shows the effect of the host, the notification or a session flag on its own.
 */
package com.galmerex.feature.launcher.activity.factory

import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.h.s.model.PushNotificationData
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The launch flow's table from links, notifications and session state to the screen it opens (the
 * screen types are the launcher's own names; LauncherViewModelImpl maps each to its screen).
 */
class LauncherFlowHandlerTest {

    private val handler = LauncherFlowHandler()
    private val loggedIn = LauncherFlowData(deepLinkScheme = "galmerex", hasActiveTokens = true)
    /**
     * Differs from loggedIn only in hasActiveTokens, so the same host can be checked in both
     * states, as wallet is.
     */
    private val loggedOut = loggedIn.copy(hasActiveTokens = false)

    @Test
    fun deepLinksPickTheirScreens() {
        assertEquals(ScreenType.LoginScreen, handler.handleFlow(loggedIn.copy(deepLinkHost = "wallet")))
        assertEquals(ScreenType.SplashScreen, handler.handleFlow(loggedIn.copy(deepLinkHost = "depositLimits")))
        assertEquals(ScreenType.LoadingScreen, handler.handleFlow(loggedIn.copy(deepLinkHost = "openApp")))
        assertEquals(ScreenType.WelcomeScreen, handler.handleFlow(loggedOut.copy(deepLinkHost = "signup")))
        assertEquals(ScreenType.HomeScreen, handler.handleFlow(loggedOut.copy(deepLinkHost = "wallet")))
    }

    @Test
    fun notificationsComeBeforeLinksAndAnExpiredSessionAsksForPinOrFingerprint() {
        val order = PushNotificationData("n1", "o1", NotificationType.SHARE_BUY_SUCCESSFUL)
        // Given both a wallet link and an order notification, the result carries the
        // notification's order id o1, so the notification decides.
        assertEquals(ScreenType.OrderDetailsScreen("o1"), handler.handleFlow(loggedIn.copy(deepLinkHost = "wallet", notificationData = order)))
        // The same notification with another type, and no link, gives the error screen.
        assertEquals(ScreenType.ErrorScreen, handler.handleFlow(loggedIn.copy(notificationData = order.copy(type = NotificationType.SHARE_SPLIT))))
        val expired = LauncherFlowData(hasActiveTokens = true, isTimeToLogout = true, isPinEnabled = true)
        assertEquals(ScreenType.UpdateScreen, handler.handleFlow(expired))
        assertEquals(ScreenType.MaintenanceScreen, handler.handleFlow(expired.copy(isFingerprintEnabled = true, isFingerprintAvailable = true)))
        // All defaults, with no link, no notification and no tokens.
        assertEquals(ScreenType.HomeScreen, handler.handleFlow(LauncherFlowData()))
    }
}
