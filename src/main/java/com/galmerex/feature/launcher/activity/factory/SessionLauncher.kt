package com.galmerex.feature.launcher.activity.factory

import timber.log.Timber
import com.galmerex.autologout.AutoLogoutManager
import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.account.LogoutRepository
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.userData.profile.User
import com.galmerex.data.model.userData.session.AuthenticationTokensResponse
import com.galmerex.data.model.userData.session.isRefreshTokenExpired
import com.galmerex.startup.status.AppStatus
import com.galmerex.startup.status.shouldClearUserData
import com.galmerex.startup.status.shouldNotifyAboutAppStatus

import org.joda.time.DateTime

/**
 * Decides the first screen after launch from app status, guest state, token refresh, session
 * expiry and stored-token sign-in, checked in that order so each earlier exit skips the later
 * network and storage work.
 */
class SessionLauncher(
    private val repository: LauncherInteractor,
    private val logoutRepository: LogoutRepository,
    private val launcherFlowHandler: LauncherFlowHandler,
    private val autoLogout: AutoLogoutManager,
    private val analyticsController: AnalyticsTracker,
    private val statusInteractor: StatusInteractor
) {

    /**
     * Initial things and main Launcher logic is in this method.
     */
    suspend fun resolveLaunchScreen(flowData: LauncherFlowData): Result {
        repository.startApplication()

        // Status is checked before any user state, so a data-clearing or notifying status wins
        // even for a logged-in user.
        val status: AppStatus = statusInteractor.checkStatus()

        // Clear user data if the app status requires it.
        if (status.shouldClearUserData()) {
            repository.signOut()
            analyticsController.clearUser()
            return ScreenResult(ScreenType.HomeScreen)
        }

        // Reached only when no clearing is needed, so the status screen never follows a sign-out.
        if (status.shouldNotifyAboutAppStatus()) {
            return ScreenResult(ScreenType.StatusScreen(status))
        }

        // A guest gets the shared default user saved and goes straight to loading, skipping token
        // refresh entirely.
        val isGuestUser = clearUserIfNotLoggedIn()
        if (isGuestUser) {
            return ScreenResult(ScreenType.LoadingScreen)
        }

        val isAuthenticationSuccess = refreshAuthentication()
        if (!isAuthenticationSuccess) {
            // The refresh path has already logged out where it failed, so the flow only learns
            // that no tokens are active.
            val screen = launcherFlowHandler.handleFlow(flowData.copy(hasActiveTokens = false))
            return ScreenResult(screen)
        }

        // If the session expired, resolve the flow with the user's security settings.
        if (autoLogout.isSessionExpired()) {
            val screen = launcherFlowHandler.handleFlow(buildLauncherStatus(flowData))
            return ScreenResult(screen)
        }

        // Logout if signing in with the stored token fails.
        val isSignedIn = repository.signInWithStoredToken()
        if (!isSignedIn) {
            logout()
            val screen = launcherFlowHandler.handleFlow(flowData.copy(hasActiveTokens = false))
            return ScreenResult(screen)
        }

        // A successful stored-token sign-in without a user is still treated as a failed login and
        // logged out.
        val user = repository.getUser()
        if (user == null) {
            logout()
            val screen = launcherFlowHandler.handleFlow(flowData.copy(hasActiveTokens = false))
            return ScreenResult(screen)
        }

        // Only here we can consider user authorized.
        repository.saveUser(user.copy(lastLogin = DateTime.now()))
        val token = repository.fetchPushToken()
        trackPushToken(user, token)
        registerPushToken(user, token)

        val screen = launcherFlowHandler.handleFlow(flowData.copy(hasActiveTokens = true))

        return ScreenResult(screen)
    }

    /**
     * Builds the flow data for an expired session from the user's security settings.
     */
    private suspend fun buildLauncherStatus(flowData: LauncherFlowData): LauncherFlowData {
        val isFingerprintEnabled = repository.isFingerprintEnabled()
        val isPinEnabled = repository.isPinEnabled()
        val isFingerprintAvailable = repository.isBiometricAvailable()

        // Without a usable fingerprint or a PIN, logout.
        val hasActiveTokens = if (isFingerprintEnabled && isFingerprintAvailable || isPinEnabled) {
            true
        } else {
            logout()
            false
        }

        return flowData.copy(
            hasActiveTokens = hasActiveTokens,
            isTimeToLogout = true,
            isPinEnabled = isPinEnabled,
            isFingerprintEnabled = isFingerprintEnabled,
            isFingerprintAvailable = isFingerprintAvailable
        )
    }

    /**
     * For unauthorized users (guest) we have to always set same, default user.
     */
    private fun clearUserIfNotLoggedIn(): Boolean {
        if (repository.getAuthenticationTokens() == null) {
            repository.saveUser(guestUser)
            return true
        }
        return false
    }

    /**
     * For authorized users, if the RefreshToken got expired it logout but if not it will get new access and refresh tokens.
     */
    private suspend fun refreshAuthentication(): Boolean {
        // Without stored tokens this skips straight to false without logging out.
        repository.getAuthenticationTokens()?.let { tokens ->
            if (tokens.isRefreshTokenExpired()) {
                logout()
                return false
            }

            val result = repository.requestTokens(tokens.refreshToken)
            // Any result other than a Failure is cast to a Success, so another result type would
            // throw here.
            if (result !is Failure) {
                val response = (result as Success<AuthenticationTokensResponse>).data
                repository.saveTokens(AuthenticationTokensMapper.toTokens(response))
                return true
            }
            // A failed refresh logs out before returning false, matching the expired-token case.
            logout()
        }

        return false
    }

    /**
     * Logout and sign out of the repository.
     */
    private suspend fun logout() {
        // Runs the account logout before clearing the repository's signed-in state.
        logoutRepository.logout()
        repository.signOut()
    }

    private suspend fun registerPushToken(user: User, firebaseToken: String?) {
        // A null token skips both logging and enrollment.
        firebaseToken?.let {
            Timber.tag("FirebaseMessaging").d("User Id: ${user.id}")
            Timber.tag("FirebaseMessaging").d("Firebase token received")
            repository.enrollDeviceToken(it)
        }
    }

    private fun trackPushToken(user: User, pushToken: String?) {
        analyticsController.setUser(user)
        // The token is sent even when null (as empty), so the property is set on every authorized launch.
        analyticsController.setUserProperties(mapOf("FCM_TOKEN" to pushToken.orEmpty()))
    }

    companion object {
        /**
         * Every guest is saved as this one fixed user, so guest sessions are indistinguishable.
         */
        private val guestUser = User(
            id = "128bff35-45bd-4665-85cb-52c1872fb445",
            email = "android@guest.example",
            username = "AndroidGuest",
            lastLogin = null
        )
    }
}
