/*
 * Immutable snapshot of the launch inputs that the flow predicates read; every field defaults to
 * null or false, so an empty instance matches no link or notification case.
 */
package com.galmerex.feature.launcher.activity.factory

import com.galmerex.h.s.model.PushNotificationData

data class LauncherFlowData(
    val deepLinkScheme: String? = null,
    val deepLinkHost: String? = null,
    val hasActiveTokens: Boolean = false,
    val isTimeToLogout: Boolean = false,
    val isPinEnabled: Boolean = false,
    val isFingerprintEnabled: Boolean = false,
    val isFingerprintAvailable: Boolean = false,
    val notificationData: PushNotificationData? = null
)
