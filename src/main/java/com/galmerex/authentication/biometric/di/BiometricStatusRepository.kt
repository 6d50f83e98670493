/*
 * Gives the fingerprint screen its biometric status and records the user's choices about
 * fingerprint setup. The hardware status comes from the mapper applied to BiometricManager. The
 * two callbacks write flags to SessionFlagStore under the signed-in user's id. When no user is
 * stored, both callbacks do nothing.
 */
package com.galmerex.authentication.biometric.di

import androidx.biometric.BiometricManager
import com.galmerex.data.model.authentication.BiometricStatus
import com.galmerex.helpers.BiometricStatusMapper
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class BiometricStatusRepository @Inject constructor(
    private val userStorage: UserSession,
    private val authStorage: SessionFlagStore,
    private val biometricManager: BiometricManager
) : BiometricDelegate {
    /**
     * Read from UserSession on every access, never cached, so a change of user is picked up; null
     * when no user is stored.
     */
    private val userId: String? get() = userStorage.getUser()?.id

    override fun getBiometricStatus(): BiometricStatus {
        return BiometricStatusMapper.map(biometricManager)
    }

    /**
     * Marks fingerprint setup as skipped for the current user.
     */
    override fun onBiometricStart() {
        userId?.also(authStorage::markSetupSkipped)
    }

    /**
     * Sets the store's flag to true for the current user; does nothing while userId is null.
     */
    override fun onBiometricCancel() {
        userId?.also {
            authStorage.setFlagFor(it, true)
        }
    }
}
