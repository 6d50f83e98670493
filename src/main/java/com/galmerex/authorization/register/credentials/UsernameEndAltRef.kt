/*
 * Turns AccountValidator's trailing-character check into a (String?) -> Boolean, forwarding even
 * null input unchanged to the validator.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::endsWithAlphanumeric
internal class UsernameEndAltRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.endsWithAlphanumeric(p1)
}
