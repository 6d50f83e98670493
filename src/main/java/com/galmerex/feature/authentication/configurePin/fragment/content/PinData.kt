/*
 * Immutable snapshot of the three PIN fields together with the screen status and a reset counter.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import com.galmerex.data.model.ConfigurePinStatus

data class PinData(
        val currentPin: String,
        val newPin: String,
        val newPinConfirm: String,
        val status: ConfigurePinStatus,
        val resetCounter: Int
)
