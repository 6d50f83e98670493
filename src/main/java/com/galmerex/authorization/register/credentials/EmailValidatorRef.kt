/*
 * Wraps an AccountValidator as a plain (String?) -> Boolean, so its email check can be passed
 * around as a function.
 */
package com.galmerex.authorization.register.credentials

import com.galmerex.helpers.AccountValidator

// Function reference to AccountValidator::isValidEmail
internal class EmailValidatorRef constructor(private val receiver: AccountValidator)
    : (String?) -> Boolean {

    override fun invoke(p1: String?): Boolean = receiver.isValidEmail(p1)
}
