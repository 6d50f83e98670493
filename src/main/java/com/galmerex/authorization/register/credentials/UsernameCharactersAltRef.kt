/*
 * Exposes AccountValidator's username character check as a (String?) -> Boolean that can be passed
 * around as a function.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::isValidUsername
internal class UsernameCharactersAltRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.isValidUsername(p1)
}
