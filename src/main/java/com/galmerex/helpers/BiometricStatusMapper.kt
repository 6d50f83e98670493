/*
 * Converts the result code of one canAuthenticate() call into a BiometricStatus, so the status
 * reflects enrolment and hardware only at call time; any code besides the four listed becomes
 * UNAVAILABLE_UNKNOWN_ISSUES.
 */
package com.galmerex.helpers

import androidx.biometric.BiometricManager
import com.galmerex.data.model.authentication.BiometricStatus

object BiometricStatusMapper {

    fun map(biometricManager: BiometricManager): BiometricStatus = when (biometricManager.canAuthenticate()) {
        BiometricManager.BIOMETRIC_SUCCESS -> BiometricStatus.AVAILABLE_CONFIGURED
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometricStatus.AVAILABLE_NOT_CONFIGURED
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricStatus.UNAVAILABLE_HARDWARE_ISSUES
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricStatus.UNAVAILABLE_NO_HARDWARE
        else -> BiometricStatus.UNAVAILABLE_UNKNOWN_ISSUES
    }
}
