/*
 * Status reply with a required overall state plus optional maintenance and version details.
 */
package com.galmerex.data.model

data class StatusResponse(
    val status: MaintenanceStatus,
    val maintenanceStatus: MaintenanceStatusData?,
    val versions: OptionalUpdateData?
)
