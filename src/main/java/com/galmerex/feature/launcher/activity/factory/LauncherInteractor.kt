/*
 * Gathers the launcher's session work behind one injected object: reading and saving stored tokens
 * and the cached user, signing in to Firebase with the stored Firebase token, refreshing tokens
 * over the unauthorized API, enrolling a push token over the authorized API, and reporting
 * biometric, fingerprint and PIN flags. Firebase task callbacks become suspend results through
 * cancellable continuations. The fingerprint and PIN checks need a cached user with an id, so
 * until saveUser has stored one they return false.
 */
package com.galmerex.feature.launcher.activity.factory

import androidx.biometric.BiometricManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.authentication.BiometricStatus
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.userData.notification.NotificationBody
import com.galmerex.data.model.userData.profile.User
import com.galmerex.data.model.userData.session.AuthenticationTokens
import com.galmerex.data.model.userData.session.AuthenticationTokensResponse
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.helpers.BiometricStatusMapper
import com.galmerex.startup.config.ApplicationStartup
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no state of its own; every call reads or writes the injected stores and services, so each
 * result follows whatever they hold at that moment.
 */
class LauncherInteractor @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val unauthorizedApiService: UnauthorizedApiService,
        private val sessionStorage: SessionStorage,
        private val userStorage: UserSession,
        private val firebaseAuth: FirebaseAuth,
        private val applicationStartup: ApplicationStartup,
        private val pinAuthStorage: SecureTokenStore,
        private val fingerprintAuthStorage: SessionFlagStore,
        private val biometricManager: BiometricManager,
        private val firebaseMessaging: FirebaseMessaging,
        private val authorizedApiService: AuthorizedApiService
) {

    /**
     * Resumes false at once when no tokens are stored, without touching Firebase; otherwise signs
     * in with the stored Firebase token and resumes true only on success, false on cancel or
     * failure.
     */
    suspend fun signInWithStoredToken(): Boolean = suspendCancellableCoroutine { cont ->
        sessionStorage.getTokens()?.let { tokens ->
            firebaseAuth.signInWithCustomToken(tokens.firebaseToken)
                    .addOnSuccessListener { cont.resume(true) }
                    .addOnCanceledListener { cont.resume(false) }
                    .addOnFailureListener { cont.resume(false) }
        } ?: cont.resume(false)
    }

    /**
     * Ends the session in three places, in this order: the Firebase session, the stored tokens and
     * the cached user.
     */
    fun signOut() {
        firebaseAuth.signOut()
        sessionStorage.clear()
        userStorage.invalidate()
    }

    /**
     * Wraps the token in a NotificationBody and sends it through the request executor; the
     * executor's result is not returned, so callers can't tell whether enrollment succeeded.
     */
    suspend fun enrollDeviceToken(token: String) {
        requestExecutor.executeRequest { authorizedApiService.enrollDeviceToken(NotificationBody(token)) }
    }

    fun getAuthenticationTokens(): AuthenticationTokens? = sessionStorage.getTokens()

    fun getUser(): User? = userStorage.getUser()

    /**
     * Whichever of the complete and cancel listeners runs first resumes; callers get the token string or null.
     */
    suspend fun fetchPushToken(): String? = suspendCancellableCoroutine { cont ->
        firebaseMessaging.token
                .addOnCompleteListener {
                    // Returns early once the coroutine is cancelled or was already resumed by the
                    // cancel listener, since resuming the same continuation twice throws
                    // IllegalStateException.
                    if (!cont.isActive) return@addOnCompleteListener
                    // A failed task resumes with null instead of rethrowing its exception.
                    if (it.isSuccessful) cont.resume(it.result) else cont.resume(null)
                }
                .addOnCanceledListener { if (cont.isActive) cont.resume(null) }
    }

    /**
     * True only for the AVAILABLE_CONFIGURED status; any other status the mapper reports gives
     * false.
     */
    fun isBiometricAvailable() = BiometricStatusMapper
            .map(biometricManager) == BiometricStatus.AVAILABLE_CONFIGURED
    /**
     * False when no user is cached or the user has no id; otherwise the fingerprint flag stored
     * under that id.
     */
    fun isFingerprintEnabled() = getUser()?.id?.let { fingerprintAuthStorage.isEnabled(it) } ?: false
    /**
     * False when no user is cached; otherwise whether PIN log-in is enabled for this user id.
     */
    fun isPinEnabled() = getUser()?.id?.let { pinAuthStorage.isEnabled(it) } ?: false

    /**
     * Sends the refresh token through the unauthorized API service and returns the RequestResult
     * that executeCall builds from the call.
     */
    suspend fun requestTokens(refreshToken: String): RequestResult<AuthenticationTokensResponse> {
        return requestExecutor.executeCall(
                unauthorizedApiService.refreshToken(refreshToken)
        )
    }

    /**
     * Writes the tokens that signInWithStoredToken and getAuthenticationTokens read later.
     */
    fun saveTokens(tokens: AuthenticationTokens) = sessionStorage.saveTokens(tokens)

    fun saveUser(user: User) = userStorage.setUser(user)

    fun startApplication() = applicationStartup.runInitializers()
}
