/*
 * Bundles an email with the personal, phone and address records into one profile.
 */
package com.galmerex.data.model.userData.profile

data class UserProfileResponse(
    val email: String,
    val personal: PersonalInfo,
    val phone: PhoneInfo,
    val address: AddressInfo
)
