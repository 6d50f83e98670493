/*
 * Keeps per-user PIN and flag state for the PIN configuration screen. Each operation first
 * resolves the current user's id and uses it as the key, either into a secure token store for the
 * encrypted PIN and its enabled flag or into a flag store for the skipped and enabled flags. With
 * no user, queries return false and commands do nothing. Biometric availability is read through
 * the biometric manager and does not depend on the user.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import androidx.biometric.BiometricManager
import com.galmerex.data.encryption.EncryptionFailedException
import com.galmerex.data.model.authentication.BiometricStatus
import com.galmerex.helpers.BiometricStatusMapper
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.UserSession
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject

class ConfigurePinAuthenticatorImpl @Inject constructor(
        private val userStorage: UserSession,
        private val pinAuthStorage: SecureTokenStore,
        private val fingerprintAuthStorage: SessionFlagStore,
        private val biometricManager: BiometricManager
) : ConfigurePinView {

    /**
     * This is a getter, so the user is read again on every access instead of being captured at
     * construction. It is null when there is no user or the user has no id.
     */
    private val userId get() = userStorage.getUser()?.id

    override fun isLocked(): Boolean {
        val key = userId ?: return false
        return fingerprintAuthStorage.isSetupSkipped(key)
    }

    override fun isPinVisible(): Boolean {
        val key = userId ?: return false
        return fingerprintAuthStorage.isEnabled(key)
    }

    /**
     * The stored key is removed first and then the PIN flag is switched off for the same user.
     */
    override fun clearPin() {
        val key = userId ?: return
        pinAuthStorage.clearKey(key)
        pinAuthStorage.setEnabled(key, false)
    }

    override fun validatePin(currentPin: String): Boolean {
        val key = userId ?: return false
        // The stored PIN is decrypted and compared as a plain string. If loading yields null, it
        // can never equal the non-null entered PIN, so the result is false.
        val storedPin = pinAuthStorage.loadDecrypted(key)
        return storedPin == currentPin
    }

    override fun showKeyboard() {
        val key = userId ?: return
        pinAuthStorage.setEnabled(key, true)
    }

    /**
     * Encryption and keystore failures from the store are not caught here and reach the caller;
     * the annotation declares them for Java callers.
     */
    @Throws(
            EncryptionFailedException::class,
            IOException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableEntryException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
    )
    override fun savePin(pin: String) {
        val key = userId ?: return
        pinAuthStorage.saveEncrypted(key, pin)
    }

    override fun navigateNext() {
        val key = userId ?: return
        pinAuthStorage.markSetupSkipped(key)
    }

    /**
     * True only when the mapper reports biometrics as both available and configured; every other
     * status gives false.
     */
    override fun isConfirmed(): Boolean {
        return BiometricStatusMapper.map(biometricManager) == BiometricStatus.AVAILABLE_CONFIGURED
    }

}
