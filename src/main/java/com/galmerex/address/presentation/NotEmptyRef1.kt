/*
 * Wraps the injected FormValidator's isNotEmpty check as a plain (String?) -> Boolean function
 * value.
 */
package com.galmerex.address.presentation

import com.galmerex.helpers.FormValidator

internal class NotEmptyRef1(
    private val validator: FormValidator
) : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean {
        return validator.isNotEmpty(p1)
    }

}
