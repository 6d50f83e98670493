/*
 * Maintenance details from the server; every field is nullable, so absent values arrive as null.
 */
package com.galmerex.data.model

import java.io.Serializable

data class MaintenanceStatusData(
    val enabled: Boolean?,
    val timeInMinutes: Long?,
    val infoText: String?,
    val helperText: String?
) : Serializable
