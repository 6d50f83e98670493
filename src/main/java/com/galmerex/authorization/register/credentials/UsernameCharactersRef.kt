/*
 * Same as UsernameCharactersAltRef: it hands the nullable input straight to isValidUsername and
 * returns its answer.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::isValidUsername
internal class UsernameCharactersRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.isValidUsername(p1)
}
