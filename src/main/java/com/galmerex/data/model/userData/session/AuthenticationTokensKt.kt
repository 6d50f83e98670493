/*
 * Checks whether the refresh token has expired by parsing its ISO timestamp, and a null timestamp
 * counts as expired.
 */
@file:JvmName("AuthenticationTokensKt")

package com.galmerex.data.model.userData.session

import org.joda.time.format.ISODateTimeFormat

fun AuthenticationTokens.isRefreshTokenExpired(): Boolean = refreshTokenExpiresAt?.let { expiresAt ->
	ISODateTimeFormat.dateTimeParser().parseDateTime(expiresAt)?.isBeforeNow
} ?: true
