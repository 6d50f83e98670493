/*
 * Maps a submit result to a message resource: Loading and Unknown give the invalid-PIN text, and
 * null or any other result gives null.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import com.galmerex.R

internal object InvalidMatchMessage : (ConfigurePinResult?) -> Int? {
    override fun invoke(e: ConfigurePinResult?): Int? = when (e) {
        is ConfigurePinResult.Loading, is ConfigurePinResult.Unknown -> R.string.invalid_pin_matching_error
        else -> null
    }
}
