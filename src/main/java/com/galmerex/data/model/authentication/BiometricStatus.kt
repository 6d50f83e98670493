/*
 * Device biometric capability states: available and configured or not, or unavailable with a
 * cause.
 */
package com.galmerex.data.model.authentication

enum class BiometricStatus {
    AVAILABLE_CONFIGURED,
    AVAILABLE_NOT_CONFIGURED,
    UNAVAILABLE_HARDWARE_ISSUES,
    UNAVAILABLE_NO_HARDWARE,
    UNAVAILABLE_UNKNOWN_ISSUES
}
