/*
 * Update version info; Moshi maps the snake_case key minimal_supported onto minimalSupported.
 */
package com.galmerex.data.model

import com.squareup.moshi.Json
import java.io.Serializable

data class OptionalUpdateData(
    val latest: String?,

    @Json(name = "minimal_supported")
    val minimalSupported: String?
) : Serializable
