/*
 * Adapts user, token, flag and session storage plus FirebaseAuth to the FingerprintView interface
 * that FingerprintViewModelImpl calls. isEnabled reads the stored PIN setting for the current user
 * id, and setVisible writes the fingerprint session flag. clear signs out of Firebase and wipes
 * session and user storage, and showError only resets the last interaction time. isListening reads
 * a constant, so it returns true on every call.
 */
package com.galmerex.di.fingerprint.presenter

import com.google.firebase.auth.FirebaseAuth
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession

internal class FingerprintSessionManager (
    private val userStorage: UserSession,
    private val pinAuthStorage: SecureTokenStore,
    private val fingerprintAuthStorage: SessionFlagStore,
    private val sessionStorage: SessionStorage,
    private val firebaseAuth: FirebaseAuth
) : FingerprintView {

    /**
     * Reads a property declared below it; this is fine because the method can only run after
     * construction has initialised that property.
     */
    override fun isListening() = enabled

    private val enabled = true

    /**
     * Null when getUser returns no user, which makes isEnabled fall through to false.
     */
    private fun getCurrentUserId() = userStorage.getUser()?.id

    /**
     * Whether PIN log-in is enabled for the current user; false with no user.
     */
    override fun isEnabled(): Boolean {
        val curUserId = getCurrentUserId()
        if (curUserId != null) {
            return pinAuthStorage.isEnabled(curUserId)
        }

        return false
    }

    /**
     * Firebase sign-out runs first, then session and user data are dropped; all three run even
     * when no user is stored.
     */
    override fun clear() {
        firebaseAuth.signOut()
        sessionStorage.clear()
        userStorage.invalidate()
    }

    override fun setVisible(visible: Boolean) {
        // Stores the argument as-is. FingerprintViewModelImpl passes false to opt out, and after
        // each biometric result it passes the result of the permanent-lockout check.
        fingerprintAuthStorage.setFlag(visible)
    }

    override fun showError() {
        // Only resets the stored last interaction time; FingerprintViewModelImpl calls this after
        // a successful biometric result.
        sessionStorage.clearLastInteractionTime()
    }
}
