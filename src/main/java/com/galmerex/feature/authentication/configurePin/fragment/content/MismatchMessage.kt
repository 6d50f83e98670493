/*
 * Maps a submit result to a title resource: only Failure gives the not-matching text, and null or
 * any other result gives null.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import com.galmerex.R

internal object MismatchMessage : (ConfigurePinResult?) -> Int? {
    override fun invoke(e: ConfigurePinResult?): Int? = when (e) {
        is ConfigurePinResult.Failure -> R.string.pin_not_matching_error
        else -> null
    }

}
