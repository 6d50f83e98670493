/*
 * Mirrors AuthenticationTokens, except that the refresh-token expiry string here is non-null.
 */
package com.galmerex.data.model.userData.session

data class AuthenticationTokensResponse(
	val accessToken: String,
	val tokenType: String?,
	val firebaseToken: String,
	val refreshToken: String,
	val refreshTokenExpiresAt: String
)
