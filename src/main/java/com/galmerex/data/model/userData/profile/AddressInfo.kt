/*
 * Postal address whose second line and street number may be null.
 */
package com.galmerex.data.model.userData.profile

data class AddressInfo(
    val addressLine1: String,
    val addressLine2: String?,
    val streetNumber: String?,
    val postalCode: String,
    val city: String,
    val countryCode: String
) {

}
