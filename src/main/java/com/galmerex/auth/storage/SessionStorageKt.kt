/*
 * Shared log tag, and a session check based on whether tokens load.
 */
package com.galmerex.auth.storage

val TAG = SessionStorage::class.simpleName

val SessionStorage.isSessionAvailable: Boolean
    get() = getTokens() != null
