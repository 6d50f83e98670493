/*
 * Same behaviour as UsernameEndAltRef: the input goes to endsWithAlphanumeric unchanged and its
 * result comes back.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::endsWithAlphanumeric
internal class UsernameEndRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.endsWithAlphanumeric(p1)
}
