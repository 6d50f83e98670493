/*
 * Narrows a fetched payment method list by operation type. includeElements receives true only for
 * WITHDRAW_WITH_SPLIT, and false for every other type and for null.
 */
package com.galmerex.depositmethod.presentation.di

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.includeElements

object PaymentMethodFilter
{

    fun filterPaymentMethods(
        paymentMethods: List<PaymentMethod>,
        opType: OperationType?
    ): List<PaymentMethod> =
        applyDirectionFilter(paymentMethods, opType)

    private fun applyDirectionFilter(
        paymentMethods: List<PaymentMethod>,
        opType: OperationType?
    ): List<PaymentMethod> =
        paymentMethods.includeElements(opType == OperationType.WITHDRAW_WITH_SPLIT)

}
