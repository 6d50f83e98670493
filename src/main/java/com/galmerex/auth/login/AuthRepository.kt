/*
 * Implements AuthSessionStore by combining the stored user, session, PIN-flag and fingerprint-flag
 * stores with Firebase auth, Firebase messaging and two REST services. Every per-user flag query
 * reads the id of the currently stored user, so the results depend on what saveUser last wrote,
 * and each gives false when no user is stored. The suspending operations take an explicit
 * Continuation and start a suspend lambda with startCoroutineUninterceptedOrReturn. They therefore
 * return either the finished value or the coroutine suspension marker, and resume the caller
 * later.
 */
package com.galmerex.auth.login

import androidx.biometric.BiometricManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.galmerex.di.response.ErrorHandler
import com.galmerex.data.model.authentication.BiometricStatus
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.userData.notification.NotificationBody
import com.galmerex.data.model.userData.profile.User
import com.galmerex.data.model.userData.session.AuthenticationResponse
import com.galmerex.data.model.userData.session.AuthenticationTokens
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.helpers.BiometricStatusMapper
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession
import com.galmerex.local.auth.storage.isSessionTokenValid
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

class AuthRepository @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: UnauthorizedApiService,
        private val firebaseAuth: FirebaseAuth,
        private val pinAuthStorage: SecureTokenStore,
        private val fingerprintAuthStorage: SessionFlagStore,
        private val userStorage: UserSession,
        private val sessionStorage: SessionStorage,
        private val biometricManager: BiometricManager,
        private val firebaseMessaging: FirebaseMessaging,
        private val authorizedApiService: AuthorizedApiService
) : AuthSessionStore {

        /**
         * Re-read on every access rather than cached, so a later saveUser or invalidate changes
         * what the flag methods see.
         */
        private val currentUserId: String?
                get() = userStorage.getUser()?.id

        /**
         * False without a stored user; otherwise the fingerprint flag store's enabled state for
         * that id.
         */
        override fun isLoggedIn() =
                currentUserId?.let { fingerprintAuthStorage.isEnabled(it) } ?: false

        /**
         * False when no user is stored; otherwise whether PIN log-in is enabled for this user's id.
         */
        override fun isRemembered() =
                currentUserId?.let { pinAuthStorage.isEnabled(it) } ?: false

        /**
         * True only for the AVAILABLE_CONFIGURED status; every other mapped biometric status gives
         * false.
         */
        override fun isVerified() = BiometricStatusMapper.map(biometricManager) ==
                        BiometricStatus.AVAILABLE_CONFIGURED

        /**
         * Signs out of Firebase first, then clears the session store, then invalidates the user
         * store.
         */
        override fun clear() {
                firebaseAuth.signOut()
                sessionStorage.clear()
                userStorage.invalidate()
        }

        /**
         * Only clears the user store; no other store is touched.
         */
        override fun showProgress() {
                userStorage.clear()
        }

        /**
         * Only clears the session store's last interaction time.
         */
        override fun hideProgress() {
                sessionStorage.clearLastInteractionTime()
        }

        override fun saveUser(user: User) {
                userStorage.setUser(user)
        }

        /**
         * Checks whether the flag store marks setup skipped for the user's id, not its enabled state
         * as isLoggedIn does.
         */
        override fun hasSavedUser() =
                currentUserId?.let { fingerprintAuthStorage.isSetupSkipped(it) } ?: false

        /**
         * Runs the login call through the request executor inside a suspend lambda started on the
         * caller's continuation, so the executor's RequestResult is what the caller receives.
         */
        override fun signIn(email: String, password: String, errorHandler: ErrorHandler, continuation: Continuation<in RequestResult<AuthenticationResponse>>): Any? =
                suspend { requestExecutor.executeRequest { apiService.login(email, password) } }.startCoroutineUninterceptedOrReturn(continuation)

        // Resumes with null when the token task fails or is cancelled.
        override fun fetchAccessToken(continuation: Continuation<in String?>): Any? = suspend { suspendCancellableCoroutine<String?> {
                // A cancelled task can reach both listeners, so the failure branches resume only
                // while the continuation is still active, which prevents a second resume.
                firebaseMessaging.token
                        .addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                        it.resume(task.result)
                                } else if (it.isActive) {
                                        it.resume(null)
                                }
                        }
                        .addOnCanceledListener { if (it.isActive) it.resume(null) }
        } }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * isTokenValid later reads through the same session store.
         */
        override fun saveTokens(tokens: AuthenticationTokens) {
                sessionStorage.saveTokens(tokens)
        }

        override fun isTokenValid() = sessionStorage.isSessionTokenValid()

        /**
         * Resumes true only when custom-token sign-in succeeds, and false on cancellation or
         * failure, so a true result also leaves Firebase signed in with that token.
         */
        override fun isEmailRegistered(token: String, continuation: Continuation<in Boolean>): Any? =
                suspend { suspendCancellableCoroutine<Boolean> {
                        firebaseAuth.signInWithCustomToken(token)
                                .addOnSuccessListener { _ -> it.resume(true) }
                                .addOnCanceledListener { it.resume(false) }
                                .addOnFailureListener { _ -> it.resume(false) }
                } }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * False without a stored user; otherwise reads whether PIN setup was skipped for this
         * user's id.
         */
        override fun isSessionExpired(): Boolean =
                currentUserId?.let { pinAuthStorage.isSetupSkipped(it) } ?: false

        /**
         * Wraps the email in a NotificationBody, sends it to the authorized service's device-token
         * enrolment call through the executor, then drops the executor's result and completes with
         * Unit.
         */
        override fun requestPasswordReset(email: String, continuation: Continuation<in Unit>): Any? = suspend {
                requestExecutor.executeRequest {
                        authorizedApiService.enrollDeviceToken(
                                NotificationBody(email)
                        )
                }
                Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
}
