/*
 * Decides the outcome of one PIN submission and saves the PIN when the checks pass. In change
 * status the current PIN is checked first, then the new PIN is compared with its confirmation, and
 * only then is it saved and the status turned into a result. Any exception inside the checks,
 * including from validatePin or clearPin, becomes Timeout.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import com.galmerex.data.model.ConfigurePinStatus
import javax.inject.Inject

class PinSubmitter @Inject constructor(private val repository: ConfigurePinView) {

    fun submitPin(pinData: PinData): ConfigurePinResult {
        return executeForPin(pinData) {
            // Because the current PIN is checked first, a wrong current PIN gives Loading or
            // Unknown even when the new PINs also differ.
            if (PinDataRules.isChangePinData(pinData) && !repository.validatePin(pinData.currentPin)) {
                handleResetPin(pinData)
            } else if (!PinDataRules.pinsMatchData(pinData)) {
                ConfigurePinResult.Failure
            } else {
                savePin(pinData)
            }
        }
    }

    // On the third wrong current PIN during a change the stored PIN is cleared
    private fun handleResetPin(pinData: PinData): ConfigurePinResult {
        return if (pinData.status == ConfigurePinStatus.CHANGE_PIN && pinData.resetCounter == 3) {
            repository.clearPin()
            ConfigurePinResult.Unknown
        } else {
            ConfigurePinResult.Loading
        }
    }

    private fun savePin(pinData: PinData): ConfigurePinResult {
        // A failed save returns Timeout before the status is looked at.
        if (!trySavePin(pinData.newPin)) return ConfigurePinResult.Timeout
        return when {
            // First login is tested before set-up, so a status for which both are true gives Idle.
            PinDataRules.isFirstLoginData(pinData) -> ConfigurePinResult.Idle
            PinDataRules.isSetupPinData(pinData) -> ConfigurePinResult.Success
            else -> ConfigurePinResult.Cancelled
        }
    }

    private inline fun trySavePin(newPin: String): Boolean {
        return try {
            repository.savePin(newPin)
            // showKeyboard sits inside the same try, so if it throws, the result is Timeout even
            // though savePin has already run.
            repository.showKeyboard()
            true
        } catch (e: Exception) {
            false
        }
    }

    private inline fun executeForPin(pinData: PinData, fn: PinData.() -> ConfigurePinResult): ConfigurePinResult {
        return try {
            fn(pinData)
        } catch (e: Exception) {
            return ConfigurePinResult.Timeout
        }
    }
}
