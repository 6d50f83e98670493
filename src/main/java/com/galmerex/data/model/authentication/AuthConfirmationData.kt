/*
 * Serializable outcome of an authentication attempt, with origin, success flag and mapped
 * biometric error.
 */
package com.galmerex.data.model.authentication

import java.io.Serializable

data class AuthConfirmationData(
    val origin: AuthOrigin,
    val newStatus: Boolean,
    val isSuccess: Boolean = false,
    val biometricError: BiometricError? = null
) : Serializable
