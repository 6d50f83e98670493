/*
 * Exposes AccountValidator's username length check as a (String?) -> Boolean, passing null
 * straight through to it.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::isValidLength
internal class UsernameLengthAltRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.isValidLength(p1)
}
