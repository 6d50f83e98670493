/*
 * Checks an entered PIN against the value decrypted from the secure token store for the current
 * session user. On request, it clears that user's stored key and disables it. With no user in the
 * session, validation returns false and clearing does nothing.
 */
package com.galmerex.di.confirmwithpin.presenter

import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.UserSession

class UserPinRepository(
    private val userStorage: UserSession,
    private val authStorage: SecureTokenStore
) : ConfirmPinCallbacks {

    private val currentUserId: String? get() = userStorage.user?.id

    // Callbacks

    override fun onConfirmRequested() {
        currentUserId?.run {
            authStorage.clearKey(this)
            authStorage.setEnabled(this, false)
        }
    }

    override fun validatePin(pin: String): Boolean = this.currentUserId?.let { id ->
        authStorage.loadDecrypted(id) == pin
    } == true

}
