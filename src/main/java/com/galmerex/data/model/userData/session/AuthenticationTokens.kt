/*
 * Holds session tokens, where the token type and refresh expiry may be absent.
 */
package com.galmerex.data.model.userData.session

data class AuthenticationTokens(
	val accessToken: String,
	val tokenType: String?,
	val refreshToken: String,
	val firebaseToken: String,
	val refreshTokenExpiresAt: String?
)
