/*
 * Accepts a PIN string when its length is exactly four characters; its content is not checked.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

internal object FourDigitCheck : (String) -> Boolean {
    private fun String.hasFourDigits(): Boolean = length == 4
    override fun invoke(pin: String) = pin.hasFourDigits()
}
