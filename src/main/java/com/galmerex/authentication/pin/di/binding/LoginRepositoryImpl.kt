/*
 * Implements AuthPinCallbacks on top of the user session, a secure token store and a session flag
 * store. Calls that touch the token store or the flag store read the current user's id first. When
 * no user is set, they return false or do nothing. Biometric status comes from the
 * BiometricManager alone.
 */
package com.galmerex.authentication.pin.di.binding

import androidx.biometric.BiometricManager
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.authentication.BiometricStatus
import com.galmerex.helpers.BiometricStatusMapper
import javax.inject.Inject

/**
 * Data source for authenticating the current user with PIN
 */
class LoginRepositoryImpl @Inject
constructor(
    private val userStorage: UserSession,
    private val pinAuthStorage: SecureTokenStore,
    private val fingerprintAuthStorage: SessionFlagStore,
    private val biometricManager: BiometricManager
) : AuthPinCallbacks {

    private val currentUserId
        get() = userStorage.user?.id

    override fun isBiometricEnabled() = BiometricStatusMapper.map(biometricManager) == BiometricStatus.AVAILABLE_CONFIGURED

    override fun getErrorMessage() = userStorage.currentUser.email

    override fun isLocked(): Boolean {
        return currentUserId?.let { fingerprintAuthStorage.isEnabled(it) } ?: false
    }

    override fun submitPin() {
        currentUserId?.let {
            pinAuthStorage.clearKey(it)
            pinAuthStorage.setEnabled(it, false)
        }
    }

    override fun validatePin(pin: String): Boolean {
        // With no current user the right side is null, so every PIN compares unequal and the check
        // fails.
        return pin == currentUserId?.let { pinAuthStorage.loadDecrypted(it) }
    }
}
