/*
 * Function object that is true only for a non-null payment method; isPresent exposes the same test
 * for direct calls.
 */
package com.galmerex.deposit.usecase

import com.galmerex.data.model.wallet.PaymentMethod

internal object PaymentMethodNotNullPredicate : (PaymentMethod?) -> Boolean {

    override fun invoke(param: PaymentMethod?): Boolean = isPresent(param)

    fun isPresent(paymentMethod: PaymentMethod?): Boolean = paymentMethod != null
}
