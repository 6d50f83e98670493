/*
 * Reports whether the app can post notifications. It first checks the app-wide switch and then, on
 * Android O and later where channels exist, checks that no channel has IMPORTANCE_NONE.
 */
package com.galmerex.push.channel

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class NotificationChannelChecker(context: Context) {

    private val notificationManager = NotificationManagerCompat.from(context)

    fun areChannelsEnabled() : Boolean {
        // If the app-wide switch is off, the method returns false without looking at channels.
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }

        // A single channel blocked by the user counts as notifications being disabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty channel list produces null here, so the method returns true.
            val isDisabled = notificationManager.notificationChannels
                .firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE }
            if (isDisabled != null) {
                return false
            }
        }

        return true
    }
}
