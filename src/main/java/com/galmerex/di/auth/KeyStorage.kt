/*
 * Saves two byte arrays in SharedPreferences as Base64 text under fixed names: a key the caller
 * has already encrypted, and an IV. Each getter returns null until its matching save has run.
 */
package com.galmerex.di.auth

import android.content.SharedPreferences
import android.util.Base64
import javax.inject.Inject

class KeyStorage @Inject constructor(private val preferences: SharedPreferences) {
    private companion object {
        private const val KEY_AES = "aes"
        private const val KEY_IV = "iv"
    }

    fun saveAesKey(encryptedAesKey: ByteArray) = writeBytes(encryptedAesKey, KEY_AES)
    fun saveIv(iv: ByteArray) = writeBytes(iv, KEY_IV)
    fun getAesKey(): ByteArray? = readBytes(KEY_AES)
    fun getIv(): ByteArray? = readBytes(KEY_IV)

    /**
     * Removes only the IV. The saved key stays, so getAesKey still returns it afterwards.
     */
    fun clear() {
        clearIv()
    }

    private fun clearIv() {
        // commit writes synchronously, so the IV is gone by the time clear returns; writeBytes
        // uses apply, which persists in the background.
        preferences.edit()
            .remove(KEY_IV)
            .commit()
    }

    private fun writeBytes(bytes: ByteArray, key: String) {
        val value = Base64.encodeToString(bytes, Base64.DEFAULT)
        preferences.edit()
            .putString(key, value)
            .apply()
    }

    private fun readBytes(key: String): ByteArray? {
        val value = preferences.getString(key, null)

        return if (value != null) {
            Base64.decode(value, Base64.DEFAULT)
        } else {
            null
        }
    }
}
