/*
 * Forwards an activity attach to every injected ActivityBinder only when a user session exists,
 * the activity passes shouldNotify, and the channel checker reports channels not enabled. Stop
 * reaches all binders unconditionally.
 */
package com.galmerex.notification.observer

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.push.channel.NotificationChannelChecker
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class CompositeActivityObserver @Inject constructor(
    private val userStorage: UserSession,
    private val observers: @JvmSuppressWildcards Set<ActivityBinder>,
    private val pushSettingsStorage: NotificationChannelChecker
) : ActivityBinder {

    /**
     * The user check comes first, so eligibility is not evaluated when no user is stored.
     */
    private fun canShowNotifications(activity: Activity): Boolean {
        val userLogged = userStorage.getUser() != null
        return userLogged && shouldNotify(activity)
    }

    override fun attach(activity: AppCompatActivity) {
        if (canShowNotifications(activity) && pushSettingsStorage.areChannelsEnabled().not()) {
            observers.forEach { observer ->
                observer.attach(activity)
            }
        }
    }

    override fun stop() {
        observers.forEach { observer -> observer.stop() }
    }
}
