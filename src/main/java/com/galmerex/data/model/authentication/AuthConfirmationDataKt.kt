/*
 * Classifies an AuthConfirmationData outcome and picks the string resource to show for a failure.
 */
package com.galmerex.data.model.authentication

import androidx.annotation.StringRes
import com.galmerex.format.containsEnum
import com.galmerex.format.negate
import com.galmerex.R

// Error handling
@StringRes
fun AuthConfirmationData.getErrorMessage(): Int? {
    // Order matters: the cancel check runs first and returns null, so no message is shown. The
    // cancel check and both lockout checks require BIOMETRIC origin, so a PIN origin falls through
    // to the PIN message. Example: BIOMETRIC with UNKNOWN_ERROR matches nothing and gets
    // error_unexpected___.
    return when {
        isCancelledOrNegativeButtonError() -> null
        isLockoutError() -> R.string.fingerprint_error_lockout
        isLockoutPermanentError() -> R.string.desc_dialog_fingerprint_permanently_locked
        isPinOrigin() -> R.string.desc_dialog_a_pin_too_many_attempts
        else -> R.string.error_unexpected___
    }
}

fun AuthConfirmationData.isCancelledOrNegativeButtonError() = biometricError.containsEnum(BiometricError.CANCELLED, BiometricError.NEGATIVE_BUTTON) && origin == AuthOrigin.BIOMETRIC
fun AuthConfirmationData.isError() = isSuccess.negate()
fun AuthConfirmationData.isFingerprintOrigin() = origin == AuthOrigin.BIOMETRIC
fun AuthConfirmationData.isLockoutError() = biometricError == BiometricError.SENSOR_LOCKOUT && origin == AuthOrigin.BIOMETRIC
fun AuthConfirmationData.isLockoutPermanentError() = biometricError == BiometricError.SENSOR_PERMANENT_LOCKOUT && origin == AuthOrigin.BIOMETRIC
fun AuthConfirmationData.isPinOrigin() = origin == AuthOrigin.PIN
