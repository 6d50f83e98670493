/*
 * Required first and last name, plus a nullable birth date string.
 */
package com.galmerex.data.model.userData.profile

data class PersonalInfo(
    val firstName: String,
    val lastName: String,
    val birthDate: String?
)
