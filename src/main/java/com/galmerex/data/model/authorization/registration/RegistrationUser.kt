/*
 * Carries only the user's _id string; no other user field is read.
 */
package com.galmerex.data.model.authorization.registration

data class RegistrationUser(
        val _id: String
)
