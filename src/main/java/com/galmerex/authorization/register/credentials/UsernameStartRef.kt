/*
 * Same behaviour as UsernameStartAltRef: the input goes to startsWithAlphanumeric and its result
 * is returned.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::startsWithAlphanumeric
internal class UsernameStartRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.startsWithAlphanumeric(p1)
}
