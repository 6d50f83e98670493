/*
 * Wraps a single RegistrationUser, the only field this response reads.
 */
package com.galmerex.data.model.authorization.registration

data class RegistrationResponse(
        val user: RegistrationUser
)
