/*
 * Pairs a User with its AuthenticationTokens in one authentication result.
 */
package com.galmerex.data.model.userData.session

import com.galmerex.data.model.userData.profile.User

data class AuthenticationResponse(
    val user: User,
    val tokens: AuthenticationTokens
)
