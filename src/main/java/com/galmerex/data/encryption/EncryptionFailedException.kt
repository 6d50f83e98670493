package com.galmerex.data.encryption

/**
 * Thrown by Encryptor when initialization fails or the input to decrypt is empty.
 */
class EncryptionFailedException(message: String) : Exception(message)
