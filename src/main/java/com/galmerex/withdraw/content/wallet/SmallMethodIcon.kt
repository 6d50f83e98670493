/*
 * Gives the small icon resource of method p2 only for a positive amount p1, and a null amount, a
 * non-positive amount or a null method yields null.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.helpers.isPositive
import com.galmerex.paymentOperation.mapping.getSmallPaymentIcon
import java.math.BigDecimal

internal object SmallMethodIcon : (BigDecimal?, PaymentMethod?) -> Int? {

    override fun invoke(p1: BigDecimal?, p2: PaymentMethod?): Int? {
        return p1?.let { p1.takeIf { isPositive(it) }?.let { p2?.let { it1 -> it1.getSmallPaymentIcon() } } }
    }
}
