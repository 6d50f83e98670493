/*
 * Turns a push payload into a posted notification: the map becomes the launcher's extra and
 * supplies title and text, and id keys both the PendingIntent and the notification, so reposting
 * an id replaces both.
 */
package com.galmerex.helpers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.galmerex.R
import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.notification.mapper.getDescription
import com.galmerex.notification.mapper.getTitle
import com.galmerex.notification.mapper.toPushNotificationData
import kotlin.contracts.ExperimentalContracts

/**
 * Posts a push payload as a system notification under [id]; tapping it starts the launcher with
 * the payload, which routes to the screen it is about.
 */
@ExperimentalContracts
fun Context.showNotification(id: Int, data: Map<String, String>) {
    // NEW_TASK with CLEAR_TASK makes the launcher the only activity of its task after the tap.
    val intent = Intent(this, LauncherActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .putExtra("NOTIFICATION_PROPERTIES", data.toPushNotificationData())
    // Where the platform uses notification channels, this channel id must already be created or
    // nothing is shown.
    val notification = NotificationCompat.Builder(this, "GALMEREX_CHANNEL_ID")
        .setSmallIcon(R.drawable.ic_logo)
        .setContentTitle(data.getTitle(this))
        .setContentText(data.getDescription(this))
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT))
        .build()
    NotificationManagerCompat.from(this).notify(id, notification)
}
