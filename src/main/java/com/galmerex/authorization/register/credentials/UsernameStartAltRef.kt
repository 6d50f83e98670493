/*
 * Turns AccountValidator's leading-character check into a (String?) -> Boolean, forwarding the
 * input, null included, without change.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::startsWithAlphanumeric
internal class UsernameStartAltRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.startsWithAlphanumeric(p1)
}
