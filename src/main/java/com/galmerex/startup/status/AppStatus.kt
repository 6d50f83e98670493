/*
 * The states the app can be in after a status check; maintenance and optional-update states carry
 * nullable server data.
 */
package com.galmerex.startup.status

import com.galmerex.data.model.MaintenanceStatusData
import com.galmerex.data.model.OptionalUpdateData

sealed class AppStatus {
    object UpToDate: AppStatus()
    data class MaintenanceShutdown(val data: MaintenanceStatusData?): AppStatus()
    object SessionExpired: AppStatus()
    object RequiredUpdate: AppStatus()
    data class OptionalUpdate(val data: OptionalUpdateData?): AppStatus()
}
