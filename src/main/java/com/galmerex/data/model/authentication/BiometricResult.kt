/*
 * Raw biometric prompt outcome: success, an optional prompt error code and an optional crypto
 * object.
 */
package com.galmerex.data.model.authentication

import androidx.biometric.BiometricPrompt

data class BiometricResult(
    val isSuccess: Boolean,
    val errorCode: Int? = null,
    val cryptoObject: BiometricPrompt.CryptoObject? = null
)
