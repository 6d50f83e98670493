/*
 * Accepts a string only when its length is three or four characters; for example "12" fails and
 * "1234" passes.
 */
package com.galmerex.deposit.usecase

internal object ValidLengthPredicate : (String) -> Boolean {

    override fun invoke(param: String): Boolean = isValidLength(param)

    fun isValidLength(digits: String): Boolean = digits.length in 3..4
}
