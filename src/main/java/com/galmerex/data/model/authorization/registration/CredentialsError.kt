/*
 * Two mutable flags marking whether the email or username is already taken; Java-serializable.
 */
package com.galmerex.data.model.authorization.registration

import java.io.Serializable

data class CredentialsError(
        var emailTaken: Boolean,
        var usernameTaken: Boolean
) : Serializable
