/*
 * Looks up the small icon for a payment method id in a given list.
 */
package com.galmerex.wallet.forcedwithdraw

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.paymentOperation.mapping.getSmallPaymentIcon

object PaymentMethodIndex {

    /**
     * findLast picks the last method with that id, while titles in the interactor use the first;
     * when none matches, null is passed on to getSmallPaymentIcon.
     */
    fun getPaymentMethodIconResId(paymentMethods: List<PaymentMethod>, id: String?) =
        paymentMethods.findLast { it.id == id }.getSmallPaymentIcon()
}
