package com.galmerex.addCreditCard.provider

/**
 * Checks if the input string's length falls within the 3 to 4 characters range.
 */
object ThreeToFourCharFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        val length = it.length
        // Bounds are inclusive: "123" and "1234" pass, "12" and "12345" fail.
        return 3 <= length && 4 >= length
    }
}
