/*
 * Username, email and password, all required non-null strings.
 */
package com.galmerex.data.model.userData.profile

data class CredentialsInfo(
    val username: String,
    val email: String,
    val password: String
)
