package com.galmerex.addCreditCard.provider

/**
 * Verifies that the input length has either 3 or 4 characters.
 */
object ThreeToFourCharCheck : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        val length = it.length
        // Inclusive range, so lengths 3 and 4 pass; an empty string fails.
        return 3 <= length && 4 >= length
    }
}
