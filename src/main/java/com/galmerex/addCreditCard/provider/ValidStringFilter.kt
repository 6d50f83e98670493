package com.galmerex.addCreditCard.provider

import com.galmerex.helpers.CardValidator

/**
 * Checks the validity of a card number.
 */
object ValidStringFilter : (String) -> Boolean {
    /**
     * Delegates entirely to CardValidator, so the accepted format is whatever that validator
     * defines.
     */
    override fun invoke(it: String): Boolean {
        return CardValidator.isValidCardNumber(it)
    }
}
