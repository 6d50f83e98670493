/*
 * Source of an authentication attempt: the biometric prompt or PIN entry.
 */
package com.galmerex.data.model.authentication

enum class AuthOrigin {
    BIOMETRIC, PIN
}
