/*
 * Stores per-user PIN state in the user preferences: an enabled flag, a setup-skipped flag and the
 * PIN itself. The PIN is passed through the injected Encryptor, Base64-encoded, then written as a
 * JSON string. loadDecrypted walks the same steps backwards, so both methods must keep the same
 * key and Base64 flags. Boolean reads default to false when the key is missing or unparsable.
 */
package com.galmerex.auth.storage

import android.util.Base64
import com.galmerex.data.encryption.EncryptionFailedException
import com.galmerex.data.encryption.Encryptor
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
import javax.inject.Named

class PinStorageImpl(
        @param:Named("userStoragePrefs")
        private val preferencesStorage: UserPreferencesStorage,
        private val encryptor: Encryptor
) : SecureTokenStore {

    override fun setEnabled(userId: String, enabled: Boolean) {
        val key = "user_pin_enabled_$userId"
        preferencesStorage.edit()
                .putObject(key, enabled)
                .commit()
    }

    override fun isSetupSkipped(userId: String): Boolean {
        val key = "user_pin_setup_skipped_$userId"
        return preferencesStorage.getObject(key, Boolean::class.java) ?: false
    }

    @Throws(EncryptionFailedException::class, IOException::class, InvalidAlgorithmParameterException::class,
            InvalidKeyException::class, KeyStoreException::class, NoSuchAlgorithmException::class,
            NoSuchProviderException::class, UnrecoverableEntryException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    override fun saveEncrypted(userId: String, pin: String) {
        val key = "user_pin_$userId"
        // NO_WRAP keeps the Base64 text on one line; putObject then stores it as a quoted JSON
        // string, which getObject unquotes again before decoding.
        val encryptedPin = Base64.encodeToString(encryptor.encrypt(pin), Base64.NO_WRAP)
        preferencesStorage.edit()
                .putObject(key, encryptedPin)
                .commit()
    }

    override fun clearKey(userId: String) {
        val key = "user_pin_$userId"
        // Removes only the stored PIN; the enabled and setup-skipped flags for the same user are
        // left as they are.
        preferencesStorage.edit().remove(key).commit()
    }

    override fun markSetupSkipped(userId: String) {
        val key = "user_pin_setup_skipped_$userId"
        preferencesStorage.edit().putObject(key, true).commit()
    }

    override fun isEnabled(userId: String): Boolean {
        val key = "user_pin_enabled_$userId"
        return preferencesStorage.getObject(key, Boolean::class.java) ?: false
    }

    override fun loadDecrypted(userId: String): String? {
        val key = "user_pin_$userId"

        // A missing or unparsable entry ends here with null, before Base64 decoding or the
        // encryptor is reached.
        val encryptedPinString = preferencesStorage.getObject(key, String::class.java) ?: return null
        val encryptedPinData = Base64.decode(encryptedPinString, Base64.NO_WRAP)
        return encryptor.decrypt(encryptedPinData, String::class.java)
    }
}
