/*
 * Answers the settings screen's state questions from the signed-in user's stored PIN and
 * fingerprint flags and from the device biometric status. Per-user reads fall back to false, and
 * writes do nothing, when no user is signed in.
 */
package com.galmerex.profile.settings.auth

import androidx.biometric.BiometricManager
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.authentication.BiometricStatus
import com.galmerex.helpers.BiometricStatusMapper
import javax.inject.Inject

class BiometricAuthRepository @Inject constructor(
    private val userStorage: UserSession,
    private val pinAuthStorage: SecureTokenStore,
    private val fingerprintAuthStorage: SessionFlagStore,
    private val biometricManager: BiometricManager
) : AuthRepository {
    /**
     * Looked up again on each access, so every call uses the user signed in at that moment.
     */
    private val currentUserId: String?
        get() = userStorage.getUser()?.id
    
    override fun isFingerprintConfigured(): Boolean {
        return currentUserId?.let { fingerprintAuthStorage.isEnabled(it) } ?: false
    }

    override fun isPinConfigured(): Boolean {
        return currentUserId?.let { pinAuthStorage.isEnabled(it) } ?: false
    }

    /**
     * This and isBiometricNotConfigured test for different statuses, so both are false when
     * biometrics are unavailable.
     */
    override fun isBiometricConfigured(): Boolean {
        return BiometricStatusMapper.map(biometricManager) == BiometricStatus.AVAILABLE_CONFIGURED
    }

    override fun isBiometricNotConfigured(): Boolean {
        return BiometricStatusMapper.map(biometricManager) == BiometricStatus.AVAILABLE_NOT_CONFIGURED
    }

    /**
     * Unlike isFingerprintConfigured, this flag is read without a user id.
     */
    override fun isFingerprintEnabled(): Boolean {
        return fingerprintAuthStorage.isFlagSet()
    }

    /**
     * True for either enrolled or not-enrolled hardware; any other mapped status gives false.
     */
    override fun isBiometricAvailable(): Boolean {
        val status = BiometricStatusMapper.map(biometricManager)
        return status == BiometricStatus.AVAILABLE_CONFIGURED || status == BiometricStatus.AVAILABLE_NOT_CONFIGURED
    }

    override fun setFingerprintEnabled(enabled: Boolean) {
        currentUserId?.let { fingerprintAuthStorage.setFlagFor(it, enabled) }
    }

    override fun setPinEnabled(enabled: Boolean) {
        currentUserId?.let { userId ->
            pinAuthStorage.setEnabled(userId, enabled)
        }
    }

    /**
     * Marks the current user's PIN setup as skipped; with no user signed in, nothing is stored.
     */
    override fun clearPin() {
        currentUserId?.let { pinAuthStorage.markSetupSkipped(it) }
    }
}
