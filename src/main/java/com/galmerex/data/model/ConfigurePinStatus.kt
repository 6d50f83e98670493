/*
 * Names the three PIN configuration flows, with one predicate per value for readable checks.
 */
package com.galmerex.data.model

enum class ConfigurePinStatus{
    FIRST_LOGIN, SETUP_PIN, CHANGE_PIN
}

fun ConfigurePinStatus.isChangePin() = this == ConfigurePinStatus.CHANGE_PIN

fun ConfigurePinStatus.isFirstLogin() = this == ConfigurePinStatus.FIRST_LOGIN

fun ConfigurePinStatus.isSetupPin() = this == ConfigurePinStatus.SETUP_PIN
