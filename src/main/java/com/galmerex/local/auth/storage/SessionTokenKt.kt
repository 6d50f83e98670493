package com.galmerex.local.auth.storage

import com.galmerex.auth.storage.SessionStorage
import com.galmerex.data.model.userData.session.isRefreshTokenExpired

/**
 * True when tokens are stored and their refresh token has not expired.
 */
fun SessionStorage.isSessionTokenValid(): Boolean = getTokens()?.isRefreshTokenExpired() == false
