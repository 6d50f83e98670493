/*
 * Server maintenance states; Moshi reads and writes each one by the camelCase name in its Json
 * annotation.
 */
package com.galmerex.data.model

import com.squareup.moshi.Json

enum class MaintenanceStatus {
    @Json(name = "requiredUpdate")
    REQUIRED_UPDATE,

    @Json(name = "optionalUpdate")
    OPTIONAL_UPDATE,

    @Json(name = "maintenanceShutdown")
    MAINTENANCE_SHUTDOWN,

    @Json(name = "upToDate")
    UP_TO_DATE
}
