/*
 * Same as UsernameLengthAltRef: it delegates the nullable string to isValidLength and returns that
 * result.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::isValidLength
internal class UsernameLengthRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.isValidLength(p1)
}
