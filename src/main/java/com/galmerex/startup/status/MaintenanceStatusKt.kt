/*
 * Maps a server StatusResponse to an AppStatus, treating any unlisted status as UpToDate, and
 * answers whether a status clears user data or must be announced.
 */
package com.galmerex.startup.status

import com.galmerex.data.model.MaintenanceStatus
import com.galmerex.data.model.StatusResponse

fun StatusResponse.mapToStatus(): AppStatus {
    return when (status) {
        MaintenanceStatus.MAINTENANCE_SHUTDOWN -> AppStatus.MaintenanceShutdown(maintenanceStatus)
        MaintenanceStatus.REQUIRED_UPDATE -> AppStatus.RequiredUpdate
        MaintenanceStatus.OPTIONAL_UPDATE -> AppStatus.OptionalUpdate(versions)
        else -> AppStatus.UpToDate
    }
}

fun AppStatus.shouldClearUserData(): Boolean {
    return this == AppStatus.SessionExpired
}

/**
 * Compares runtime classes, so any MaintenanceShutdown qualifies whatever its data.
 */
fun AppStatus.shouldNotifyAboutAppStatus(): Boolean {
    return arrayOf(
        AppStatus.MaintenanceShutdown::class,
        AppStatus.RequiredUpdate::class
    ).any { this::class == it }
}
