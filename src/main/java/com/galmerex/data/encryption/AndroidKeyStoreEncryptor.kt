/*
 * Supplies the key for Encryptor by wrapping a random AES key with an RSA pair held in the Android
 * key store. createKeyPair generates that pair under ALIAS. getKey then reads the wrapped AES key
 * from KeyStorage and unwraps it with the private key, or creates, wraps and saves a new one. The
 * base class uses the resulting key with AES/ECB through the BC provider, and the RSA steps depend
 * on the keyStore it loads during initialization.
 */
package com.galmerex.data.encryption

import android.content.Context
import android.security.KeyPairGeneratorSpec
import com.google.gson.Gson
import com.galmerex.di.auth.KeyStorage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import javax.security.auth.x500.X500Principal
import java.security.KeyStore
import java.security.SecureRandom

@Singleton
class AndroidKeyStoreEncryptor
@Inject
constructor(private val context: Context, gson: Gson, authenticationData: KeyStorage)
    : Encryptor(gson, authenticationData) {

    init {
        // The base constructor runs before the context is assigned, so initialization is repeated here
        tryInitialize()
    }

    // The certificate is valid from now until 30 years later, for example created in year N and
    // expiring in year N+30, with a fixed serial number of 10 and a subject of CN plus the alias.
    private fun createKeyPairSpec(): KeyPairGeneratorSpec {
        val dateStart = Calendar.getInstance()
        val dateEnd = Calendar.getInstance()
        dateEnd.add(Calendar.YEAR, 30)

        return KeyPairGeneratorSpec.Builder(context)
            .setAlias(ALIAS)
            .setSubject(X500Principal("CN=$ALIAS"))
            .setSerialNumber(BigInteger.TEN)
            .setStartDate(dateStart.time)
            .setEndDate(dateEnd.time)
            .build()
    }


    // Copies the boxed list element by element into a primitive array, and an empty list gives an
    // empty array.
    private fun ArrayList<Byte>.toByteArray(): ByteArray {
        val result = ByteArray(size)
        for (i in result.indices) {
            result[i] = get(i)
        }
        return result
    }

    // Only the RSA-wrapped form is handed to KeyStorage, while the raw key is returned for
    // immediate use.
    private fun createAndStoreKey(): ByteArray {
        val key = generateAesKey()
        authenticationData.saveAesKey(encryptBytes(key))
        return key
    }

    // Closing the cipher stream finishes the RSA operation and writes the final block, so the
    // buffer is read only after close.
    private fun encryptBytes(data: ByteArray): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = createEncryptingStream(outputStream)

        cipherOutputStream.write(data)
        cipherOutputStream.close()

        return outputStream.toByteArray()
    }

    // init supplies only randomness, so the key length is the provider's default for AES.
    private fun generateAesKey(): ByteArray {
        val keyGen = KeyGenerator.getInstance(ALGORITHM)
        keyGen.init(SecureRandom())
        return keyGen.generateKey().encoded
    }

    private fun decryptBytes(encryptedData: ByteArray): ByteArray {
        return createDecryptingStream(encryptedData).use { it.readDecryptedBytes() }
    }

    // A null or empty stored value counts as missing and leads to a new key that replaces it.
    // Otherwise the stored bytes are unwrapped again on every call.
    private fun loadOrCreateKey(): ByteArray {
        val aesKey = authenticationData.getAesKey()
        val key = when {
            aesKey != null && aesKey.isNotEmpty() -> decryptBytes(aesKey)
            else -> createAndStoreKey()
        }
        return key
    }

    // Casts the entry to a non-null private-key entry, so a missing key store or alias surfaces as
    // an exception to the caller.
    private fun getPrivateKey2(): RSAPrivateKey {
        return (keyStore?.getEntry(ALIAS, null) as KeyStore.PrivateKeyEntry).privateKey as RSAPrivateKey
    }

    // Returns null when the key store or the entry is absent, and otherwise takes the public key
    // from the entry's certificate.
    private fun getPublicKey(): RSAPublicKey? {
        return (keyStore?.getEntry(ALIAS, null) as KeyStore.PrivateKeyEntry?)?.certificate?.publicKey as RSAPublicKey?
    }

    // Each call builds its own RSA cipher, so the streams never share cipher state.
    private fun createEncryptingStream(outputStream: OutputStream): CipherOutputStream {
        val cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER_OPENSSL)
        cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())

        return CipherOutputStream(outputStream, cipher)
    }

    private fun createDecryptingStream(encryptedData: ByteArray): CipherInputStream {
        val cipher = Cipher.getInstance(TRANSFORMATION, PROVIDER_OPENSSL)
        cipher.init(Cipher.DECRYPT_MODE, getPrivateKey2())
        val inputStream = ByteArrayInputStream(encryptedData)

        return CipherInputStream(inputStream, cipher)
    }

    // Reads one byte at a time until read returns -1, and an empty stream yields an empty array.
    private fun CipherInputStream.readDecryptedBytes(): ByteArray {
        val result = ArrayList<Byte>()
        var nextByte = read()
        while (nextByte != -1) {
            result.add(nextByte.toByte())
            nextByte = read()
        }
        return result.toByteArray()
    }

    // Generating through the AndroidKeyStore provider stores the pair under ALIAS, so the returned
    // pair is not kept.
    override fun createKeyPair() {
        val generator = KeyPairGenerator.getInstance("RSA", PROVIDER_KEY_STORE)
        generator.initialize(createKeyPairSpec())
        generator.generateKeyPair()
    }

    // Nothing is cached, so every cipher initialization repeats the key-store lookup and RSA
    // unwrap, or creates a key.
    override fun getKey(): Key = SecretKeySpec(loadOrCreateKey(), ALGORITHM)

    // ECB takes no IV, which matches the null parameter spec below.
    override fun createCipher() = Cipher.getInstance(CIPHER_TRANSFORM_NEW_API, BOUNCY_CASTLE_PROVIDER)

    override fun getParameterSpec(): AlgorithmParameterSpec? = null

    // ALIAS has the same value as the base class's ALIAS, so the entry created here is the one the
    // base checks before calling createKeyPair.
    companion object {
        private const val ALGORITHM = "AES"
        private const val ALIAS = "sb_alias_new"
        private const val PROVIDER_OPENSSL = "AndroidOpenSSL"
        private const val PROVIDER_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
        private const val BOUNCY_CASTLE_PROVIDER = "BC"
    }
}
