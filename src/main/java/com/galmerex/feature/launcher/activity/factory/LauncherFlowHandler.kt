package com.galmerex.feature.launcher.activity.factory

import javax.inject.Inject
import timber.log.Timber

class LauncherFlowHandler @Inject constructor() {

    /**
     * Branches are tried in order and the first match wins. Notification checks come first, so a
     * logged-in launch with both a matching notification and a link goes by the notification.
     * Every branch before the fallback requires either hasActiveTokens or its absence.
     */
    fun handleFlow(flowData: LauncherFlowData): ScreenType {
        Timber.tag(LauncherFlowHandler::class.simpleName).d("handleFlow $flowData")

        // Logged in with a signup link matches isOpenAppOrSignup, so it never reaches a
        // signup-specific branch. When both fingerprint and PIN apply, the fingerprint branch wins
        // because it is tested first.
        return when {

            /**
             * Logged in and opened from a matching notification
             */
            flowData.isPaymentReturn() -> ScreenType.ErrorScreen

            /**
             * Logged in and opened from a matching notification, show its order
             */
            flowData.isPaymentCancel() -> ScreenType.OrderDetailsScreen(flowData.notificationData?.orderId)

            /**
             * Logged in and opened with an openApp or signup link
             */
            flowData.isOpenAppOrSignup() -> ScreenType.LoadingScreen

            /**
             * Logged in and opened with a wallet link
             */
            flowData.isWalletOpen() -> ScreenType.LoginScreen

            /**
             * Logged in and opened with a deposit limits link
             */
            flowData.isDepositLimitsFlow() -> ScreenType.SplashScreen

            /**
             * Logged out and opened with a signup link
             */
            flowData.isLoggedOutSignup() -> ScreenType.WelcomeScreen

            /**
             * Logged out and opened with an openApp, wallet or deposit limits link
             */
            flowData.isLoggedOutLinkFlow() -> ScreenType.HomeScreen

            /**
             * Logged in, logout time reached, fingerprint enabled and available
             */
            flowData.isFingerprintLogin() -> ScreenType.MaintenanceScreen

            /**
             * Logged in, logout time reached and PIN enabled
             */
            flowData.isFingerprintSetup() -> ScreenType.UpdateScreen

            /**
             * Determine in which flow user is currently. Logged in or Logged out?
             */
            else -> resolveFallbackState(flowData)
        }
    }

    /**
     * This is reached only when nothing above matched. Logged in with no link and no notification,
     * or with an unknown host, gives LoadingScreen.
     */
    private fun resolveFallbackState(flowData: LauncherFlowData) =
        if (flowData.hasActiveTokens) ScreenType.LoadingScreen else ScreenType.HomeScreen
}
