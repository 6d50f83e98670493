/*
 * Holds one country offered at registration; Moshi maps its snake_case JSON keys onto these
 * camelCase properties.
 */
package com.galmerex.data.model.authorization.registration

import com.squareup.moshi.Json

data class AvailableCountry(
        @Json(name = "country_code")
        val countryCode: String,
        @Json(name = "country_name")
        val countryName: String,
        @Json(name = "dialling_code")
        val dialingCode: String
)
