/*
 * Closed set of outcomes a PIN configuration step can report. Each one is a stateless singleton,
 * so results compare by identity and carry no data.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import com.galmerex.data.model.result.Result

sealed class ConfigurePinResult : Result {
    object Idle : ConfigurePinResult()
    object Loading : ConfigurePinResult()
    object Success : ConfigurePinResult()
    object Failure : ConfigurePinResult()
    object Timeout : ConfigurePinResult()
    object Cancelled : ConfigurePinResult()
    object Unknown : ConfigurePinResult()
}
