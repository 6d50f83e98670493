/*
 * Serializes objects to JSON and encrypts or decrypts them with a cipher and key supplied by
 * subclasses. Construction calls tryInitialize, which loads the Android key store. If an entry
 * exists under OLD_ALIAS, it deletes that entry and clears KeyStorage. It asks the subclass for a
 * key pair when ALIAS is absent, then loads the saved 16-byte IV or generates and saves one.
 * encrypt and decrypt retry initialization until it succeeds, and throw EncryptionFailedException
 * if it still fails.
 */
package com.galmerex.data.encryption

import timber.log.Timber
import com.google.gson.Gson
import com.galmerex.di.auth.KeyStorage
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.Cipher

abstract class Encryptor(
    private val gson: Gson,
    protected val authenticationData: KeyStorage) {
    protected var iv: ByteArray
        private set
    protected var keyStore: KeyStore? = null
        private set
    private var initialized: Boolean = false

    private fun generateRandomBytes(): ByteArray {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes
    }

    @Throws(Exception::class)
    private fun initialize() {
        loadKeyStore()
        if (keyStore?.isKeyEntry(OLD_ALIAS) == true) {
            keyStore?.deleteEntry(OLD_ALIAS)
            authenticationData.clear()
        }
        if (keyStore == null || keyStore?.isKeyEntry(ALIAS) == false) {
            createKeyPair()
        }
        val savedIv = authenticationData.getIv()
        if (savedIv != null) {
            iv = savedIv
        } else {
            iv = generateRandomBytes()
            authenticationData.saveIv(iv)
        }
        // Reached only when every earlier step succeeded, so any exception leaves the flag false.
        initialized = true
    }

    @Throws(Exception::class)
    private fun loadKeyStore() {
        keyStore = KeyStore.getInstance(KEY_STORE)
        keyStore?.load(null)
    }

    @Throws(Exception::class)
    private fun initCipher(opmode: Int): Cipher {
        return createCipher().also {
            // getKey runs on every cipher initialization, so any key-store work a subclass does
            // there is repeated per call.
            it.init(opmode, getKey(), getParameterSpec())
        }
    }

    @Throws(Exception::class)
    fun <T> decrypt(encryptedData: ByteArray, returnClass: Class<T>): T {
        if (!initialized && !tryInitialize()) {
            throw EncryptionFailedException("Initialization failed")
        }
        return when {
            // Empty input is rejected before any cipher work, and the plaintext is read as UTF-8
            // JSON into returnClass.
            encryptedData.isNotEmpty() -> gson.fromJson(initCipher(Cipher.DECRYPT_MODE).doFinal(encryptedData).toString(Charsets.UTF_8), returnClass)
            else -> throw EncryptionFailedException("Provided data is empty")
        }
    }

    @Throws(Exception::class)
    fun encrypt(data: Any): ByteArray {
        if (!initialized && !tryInitialize()) {
            throw EncryptionFailedException("Initialization failed")
        }
        val cipher = initCipher(Cipher.ENCRYPT_MODE)
        // Kotlin's toByteArray encodes as UTF-8, which matches the UTF-8 decoding in decrypt.
        return cipher.doFinal(gson.toJson(data).toByteArray())
    }

    @Suppress("TooGenericExceptionCaught")
    protected fun tryInitialize(): Boolean {
        // Reset first, so a failed retry reports false even after an earlier success.
        initialized = false
        try {
            initialize()
        } catch (error: Throwable) {
            Timber.tag("Encryptor").w(error.localizedMessage)
        }
        return initialized
    }

    @Throws(Exception::class)
    protected abstract fun createKeyPair()

    protected abstract fun getKey(): Key

    protected abstract fun getParameterSpec(): AlgorithmParameterSpec?

    protected abstract fun createCipher(): Cipher

    protected companion object {
        const val ALIAS = "sb_alias_new"
        const val OLD_ALIAS = "sb_alias"
        const val KEY_STORE = "AndroidKeyStore"
        const val CIPHER_TRANSFORM_NEW_API = "AES/ECB/PKCS7Padding"
    }

    /**
     * This runs inside the base constructor, so any subclass override it reaches runs before the
     * subclass's own properties are assigned.
     */
    init {
        iv = ByteArray(16)
        tryInitialize()
    }
}
