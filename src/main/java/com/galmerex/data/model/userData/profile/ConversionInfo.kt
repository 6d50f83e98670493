/*
 * Campaign and referral values, either of which may be null.
 */
package com.galmerex.data.model.userData.profile

data class ConversionInfo(
    val campaign: String?,
    val referral: String?
)
