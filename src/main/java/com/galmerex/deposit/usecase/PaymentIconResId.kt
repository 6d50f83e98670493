/*
 * Maps a possibly null payment method to its icon resource id, yielding null when the method is
 * null.
 */
package com.galmerex.deposit.usecase

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.paymentOperation.mapping.getPaymentIcon

internal object PaymentIconResId : (PaymentMethod?) -> Int? {

    override fun invoke(param: PaymentMethod?): Int? {
        return param?.getPaymentIcon()
    }
}
