/*
 * Logs the user out, optionally first fetching the Firebase Messaging device token and asking the
 * server to withdraw it. It then invalidates the user session, calls the logout endpoint, signs
 * out of Firebase Auth and clears the stored session and analytics user. Token retrieval turns the
 * Play Services Task callbacks into a suspend function through a cancellable continuation.
 */
package com.galmerex.account

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.userData.notification.NotificationBody
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.analytics.event.AnalyticsTracker
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogoutRepository @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: AuthorizedApiService,
        private val userStorage: UserSession,
        private val sessionStorage: SessionStorage,
        private val firebaseMessaging: FirebaseMessaging,
        private val firebaseAuth: FirebaseAuth,
        private val analyticsController: AnalyticsTracker) {

    // Resumes with the token, or with null when the task fails
    private class TokenCompleteListener(private val continuation: CancellableContinuation<String?>) : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            // The isActive check skips resuming when the coroutine is already cancelled or
            // resumed, because resuming a finished continuation throws.
            if (continuation.isActive) continuation.resume(if (task.isSuccessful) task.result else null)
        }
    }

    /**
     * Turns a cancelled token task into null, so the waiting coroutine is released instead of
     * staying suspended.
     */
    private class TokenCanceledListener(private val continuation: CancellableContinuation<String?>) : OnCanceledListener {
        override fun onCanceled() {
            if (continuation.isActive) continuation.resume(null)
        }
    }

    private fun clearSession() {
        firebaseAuth.signOut()
        sessionStorage.clear()
        analyticsController.clearUser()
    }

    private suspend fun fetchDeviceToken(): String? = suspendCancellableCoroutine { continuation ->
        firebaseMessaging.token
                .addOnCompleteListener(TokenCompleteListener(continuation))
                .addOnCanceledListener(TokenCanceledListener(continuation))
    }

    /**
     * Withdrawal runs before the session is invalidated and cleared. The default of false skips
     * it.
     */
    suspend fun logout(withdrawToken: Boolean = false) {
        if (withdrawToken) {
            withdrawDeviceToken()
        }
        userStorage.invalidate()
        requestExecutor.executeRequest {
            apiService.logout()
        }
        clearSession()
    }

    private suspend fun withdrawDeviceToken() {
        // A null token, from a failed or cancelled task, skips the withdrawal request.
        fetchDeviceToken()?.let { token ->
            requestExecutor.executeRequest {
                apiService.withdrawDeviceToken(NotificationBody(token))
            }
        }
    }
}
