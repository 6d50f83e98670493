/*
 * Adapts FormValidator.isNotEmpty into a nullable-string predicate, returning its result
 * unchanged.
 */
package com.galmerex.addCreditCard.provider

import com.galmerex.helpers.FormValidator

class NotEmptyReferenceAlt(private val validator: FormValidator) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return validator.isNotEmpty(value)
    }
}
