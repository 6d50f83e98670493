/*
 * Only declares queries and setters: callers read the current state on each call, and
 * isBiometricNotConfigured is its own method rather than a negation defined here.
 */
package com.galmerex.profile.settings.auth

/**
 * The signed-in user's PIN and fingerprint settings and the device's biometric state.
 */
interface AuthRepository {
    fun isFingerprintConfigured(): Boolean
    fun isPinConfigured(): Boolean
    fun isBiometricConfigured(): Boolean
    fun isBiometricNotConfigured(): Boolean
    fun isFingerprintEnabled(): Boolean
    fun isBiometricAvailable(): Boolean
    fun setFingerprintEnabled(enabled: Boolean)
    fun setPinEnabled(enabled: Boolean)
    fun clearPin()
}
