/*
 * Logs the user out after a period without interaction, or at once when their status turns banned
 * or deactivated, by sending them to LauncherActivity. startObserving registers the signal and
 * status observers against an activity, onActivityResumed restarts the countdown, and
 * stopObserving removes the observers and cancels the countdown. Only activities whose
 * shouldAutoLogout is true take part. The last interaction time is kept in SessionStorage, and a
 * coroutine countdown of timeout millis calls clear() on logoutSignal, whose observer performs the
 * redirect.
 */
package com.galmerex.autologout

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.livedata.single.EventLiveData
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.isSessionAvailable
import com.galmerex.data.model.userData.profile.UserStatus
import com.galmerex.extensions.startActivityAndClearStack
import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.format.containsEnum
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
class AutoLogoutManager @Inject constructor(
        private val context: Context,
        private val sessionStorage: SessionStorage,
        userStatusRepository: UserStatusSource
) {
    private var scope: CoroutineScope? = null
    private var logoutJob: Job? = null

    private val logoutSignal = EventLiveData<Unit>()
    /**
     * Built once at construction, so it follows whichever user id UserStatusSource read at that
     * moment.
     */
    private val userStatus = userStatusRepository.observeUserStatus()

    /**
     * Re-reads storage on every access, so isSessionExpired reads it twice.
     */
    private val sessionStart
        get() = sessionStorage.getLastInteractionTime()

    private val logoutObserver = Observer<Unit> {
        redirectToLauncher()
    }

    private val statusObserver = Observer<UserStatus> {
        handleStatus(it)
    }

    private fun handleStatus(status: UserStatus) {
        if (status.isBannedOrDeactivated) {
            redirectToLauncher()
        }
    }

    private val UserStatus.isBannedOrDeactivated: Boolean
        get() = this.containsEnum(UserStatus.BANNED, UserStatus.DEACTIVATED)

    private fun redirectToLauncher() {
        // Skipped when no session is available, so a late signal or status change starts no
        // activity.
        if (sessionStorage.isSessionAvailable)
            context.startActivityAndClearStack(Intent(context, LauncherActivity::class.java))
    }

    // Restarts the inactivity countdown; when it elapses the logout signal is fired.
    private fun startLogoutTimer() {
        // Cancelling the old scope also cancels any countdown running in it, so at most one timer
        // is active at a time.
        scope?.cancel()
        scope = MainScope()

        logoutJob = scope?.launch {
            delay(timeout)

            // Checked again after the wait because the session may have ended during the delay.
            if (sessionStorage.isSessionAvailable) {
                logoutSignal.clear()
            }
        }
    }

    private fun markActivity() {
        sessionStorage.saveLastInteractionTime(System.currentTimeMillis())
    }

    /**
     * A stored value of -1 never counts as expired. With timeout at 1,800,000 ms and a time stored
     * at 0, the session is expired from 1,800,001 ms onward; at exactly 1,800,000 ms it is not.
     */
    fun isSessionExpired(): Boolean {
        return sessionStart != -1L && System.currentTimeMillis() - sessionStart >
                timeout
    }

    fun onActivityResumed(activity: AppCompatActivity) {
        if (sessionStorage.isSessionAvailable && activity.shouldAutoLogout) {
            markActivity()
            startLogoutTimer()
        }
    }

    fun startObserving(activity: AppCompatActivity) {
        if (activity.shouldAutoLogout) {
            logoutSignal.observe(activity, logoutObserver)
            userStatus.observe(activity, statusObserver)

            // The expiry test must come before markActivity, which would overwrite the old time
            // and hide the expiry.
            when {
                isSessionExpired() -> logoutSignal.clear()

                sessionStorage.isSessionAvailable -> {
                    markActivity()
                    startLogoutTimer()
                }
            }
        }
    }

    fun stopObserving() {
        logoutSignal.removeObserver(logoutObserver)
        userStatus.removeObserver(statusObserver)
        logoutJob?.cancel()
    }
}
