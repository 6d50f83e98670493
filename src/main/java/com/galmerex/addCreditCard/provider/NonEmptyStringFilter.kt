package com.galmerex.addCreditCard.provider

import com.galmerex.helpers.CardValidator

/**
 * Checks the validity of a card number.
 */
object NonEmptyStringFilter : (String) -> Boolean {
    /**
     * Despite the name, this runs the full card-number check, not just an emptiness test.
     */
    override fun invoke(it: String): Boolean {
        return CardValidator.isValidCardNumber(it)
    }
}
