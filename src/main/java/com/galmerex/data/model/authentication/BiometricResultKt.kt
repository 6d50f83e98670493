/*
 * Interprets a nullable BiometricResult through its BiometricPrompt error code, either mapping it
 * to a BiometricError or answering yes/no predicates.
 */
package com.galmerex.data.model.authentication

import androidx.biometric.BiometricPrompt

/**
 * A null result gives null. A non-null result with an unlisted code, including a null code,
 * becomes UNKNOWN_ERROR. Both cancel codes merge into CANCELLED.
 */
fun BiometricResult?.getBiometricError(): BiometricError? {
    if (this == null) return null
    return when (errorCode) {
        BiometricPrompt.ERROR_LOCKOUT -> BiometricError.SENSOR_LOCKOUT
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> BiometricError.SENSOR_PERMANENT_LOCKOUT
        BiometricPrompt.ERROR_CANCELED, BiometricPrompt.ERROR_USER_CANCELED -> BiometricError.CANCELLED
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> BiometricError.NEGATIVE_BUTTON
        else -> BiometricError.UNKNOWN_ERROR
    }
}
/**
 * A null receiver passes the first test but has no code, so it is never cancelled. A successful
 * result is excluded outright.
 */
fun BiometricResult?.isCancelledError(): Boolean = (this == null || !isSuccess) && shouldTreatAsCancelled(this?.errorCode)
fun BiometricResult?.isFailedAuthentication(): Boolean {
    return this != null && !isSuccess && errorCode == null
}
fun BiometricResult?.isNegativeButtonError(): Boolean = (this == null || !isSuccess) && this?.errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
fun BiometricResult?.isNotNullAndNonCancelledError(): Boolean = this != null && !isCancelledError()
fun BiometricResult?.isSensorLockout(): Boolean = (this == null || !isSuccess) && this?.errorCode == BiometricPrompt.ERROR_LOCKOUT
fun BiometricResult?.isSensorPermanentLockout(): Boolean = (this == null || !isSuccess) && this?.errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT

// Utils
private fun shouldTreatAsCancelled(code: Int?) = code == BiometricPrompt.ERROR_USER_CANCELED || code == BiometricPrompt.ERROR_CANCELED
