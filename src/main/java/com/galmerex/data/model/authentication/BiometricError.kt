/*
 * App-level biometric failure kinds that BiometricResult error codes are mapped into.
 */
package com.galmerex.data.model.authentication

enum class BiometricError {
    SENSOR_LOCKOUT,
    SENSOR_PERMANENT_LOCKOUT,
    CANCELLED,
    NEGATIVE_BUTTON,
    UNKNOWN_ERROR
}
