/*
 * Persists authentication tokens and the last interaction time in user preferences. saveTokens
 * encrypts the tokens with the Encryptor and stores them as a Base64 string, switching to a plain
 * object copy under a second key if encryption throws. getTokens reads the encrypted copy first
 * and uses the plain copy when that is absent or fails to decrypt.
 */
package com.galmerex.auth.storage

import timber.log.Timber
import android.util.Base64
import com.galmerex.data.encryption.Encryptor
import com.galmerex.data.model.userData.session.AuthenticationTokens
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionStorage @Inject constructor(
        private val preferencesStorage: UserPreferencesStorage,
        private val encryptor: Encryptor) {

    companion object {
        private const val sessionKey = "sessionKey"
        private const val nonEncSessionKey = "nonEncSessionKey"
        private const val lastInteractionTimeKey = "lastInteractionTimeKey"
    }

    private fun clearSessionKey() {
        preferencesStorage.edit()
                .remove(sessionKey)
                .apply()
    }

    private fun clearNonEncryptedSessionKey() {
        preferencesStorage.edit()
                .remove(nonEncSessionKey)
                .apply()
    }

    private fun clearSessionKeys() {
        clearSessionKey()
        clearNonEncryptedSessionKey()
    }

    private fun decryptTokens(storedEncryptedSessionKey: String): AuthenticationTokens? {
        // NO_WRAP matches the flag used when encoding, so the string round-trips without line
        // breaks.
        val encryptedBytes = Base64.decode(storedEncryptedSessionKey, Base64.NO_WRAP)
        return encryptor.decrypt(encryptedBytes, AuthenticationTokens::class.java)
    }

    private fun loadNonEncryptedTokens(): AuthenticationTokens? {
        return try {
            preferencesStorage.getObject(nonEncSessionKey, AuthenticationTokens::class.java)
        } catch (th: Throwable) {
            // Any read failure is logged and counts as no tokens rather than an error.
            Timber.tag(TAG).e(th, "Failed to read tokens")
            null
        }
    }

    private fun encryptAndSaveTokens(tokens: AuthenticationTokens) {
        val encryptedData = encryptor.encrypt(tokens)
        val storedEncryptedSessionKey = Base64.encodeToString(encryptedData, Base64.NO_WRAP)
        preferencesStorage.edit()
                .putString(sessionKey, storedEncryptedSessionKey)
                .apply()
    }

    private fun saveNonEncryptedTokens(tokens: AuthenticationTokens) {
        preferencesStorage.edit()
                .putObject(nonEncSessionKey, tokens)
                .apply()
    }

    /**
     * Removes both token keys and the interaction time.
     */
    fun clear() {
        clearSessionKeys()
        clearLastInteractionTime()
    }

    fun clearLastInteractionTime() {
        preferencesStorage.edit()
                .remove(lastInteractionTimeKey)
                .apply()
    }

    fun getTokens(): AuthenticationTokens? {
        // The empty default, like null, sends the read to the plain copy.
        val storedEncryptedSessionKey = preferencesStorage.getString(sessionKey, "")
        return if (!storedEncryptedSessionKey.isNullOrEmpty()) {
            // Falls back to the unencrypted copy when decryption fails
            try {
                decryptTokens(storedEncryptedSessionKey)
            } catch (e: Exception) {
                loadNonEncryptedTokens()
            }
        } else {
            loadNonEncryptedTokens()
        }
    }

    fun getLastInteractionTime(): Long {
        // Returns -1 when nothing was saved, so callers can tell an unset time from a stored one.
        return preferencesStorage.getObject(lastInteractionTimeKey, Long::class.java) ?: -1
    }

    fun saveTokens(tokens: AuthenticationTokens) {
        // Both keys are removed first, so at most one form of the tokens remains after a save.
        clearSessionKeys()
        try {
            encryptAndSaveTokens(tokens)
        } catch (e: Exception) {
            // Keeps the tokens unencrypted when encryption is not possible
            Timber.tag(TAG).e(e, "Encrypting session failed")
            saveNonEncryptedTokens(tokens)
        }
    }

    fun saveLastInteractionTime(time: Long) {
        preferencesStorage.edit()
                .putObject(lastInteractionTimeKey, time)
                .apply()
    }
}
