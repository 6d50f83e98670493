/*
 * Supplies the AES pieces that the Encryptor base class works with: a key generated inside the
 * Android keystore, a CBC cipher with PKCS7 padding, and an IV parameter spec. createKeyPair
 * stores the key under an alias, and getKey later reads it back by that same alias.
 */
package com.galmerex.data.encryption

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.BLOCK_MODE_CBC
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import com.galmerex.di.auth.KeyStorage
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@RequiresApi(Build.VERSION_CODES.M)
class AesKeyStoreCipher @Inject constructor(
    gson: Gson,
    authenticationData: KeyStorage
) : Encryptor(gson, authenticationData) {

    init {
        // Runs the base class setup once when this singleton is constructed.
        tryInitialize()
    }

    private fun buildKeySpec(): KeyGenParameterSpec {
        // The alias must match the one in getKey, or the lookup finds no entry. With randomized
        // encryption off, the keystore accepts the IV from getParameterSpec.
        return KeyGenParameterSpec.Builder("sb_alias_new", PURPOSE_DECRYPT or PURPOSE_ENCRYPT)
            .setBlockModes(BLOCK_MODE_CBC)
            .setEncryptionPaddings(ENCRYPTION_PADDING_PKCS7)
            .setRandomizedEncryptionRequired(false)
            .build()
    }

    override fun createKeyPair() {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            .apply {
                init(buildKeySpec())
                generateKey()
            }
    }

    override fun getKey(): Key {
        // A null password is passed because keystore entries take none.
        return keyStore!!.getKey("sb_alias_new", null)
    }

    override fun getParameterSpec(): AlgorithmParameterSpec {
        return IvParameterSpec(iv)
    }

    override fun createCipher(): Cipher {
        // This transformation must agree with the block mode and padding set in buildKeySpec.
        return Cipher.getInstance("AES/CBC/PKCS7Padding")
    }
}
