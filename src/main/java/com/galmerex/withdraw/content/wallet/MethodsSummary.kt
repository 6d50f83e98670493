/*
 * Packs a positive amount p1, a non-empty method list p2 and the optional p4 into a Triple, and
 * returns null unless p3 is also null.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.helpers.isPositive
import java.math.BigDecimal

internal object MethodsSummary : (BigDecimal?, List<PaymentMethod>?, Int?, String?) -> Triple<BigDecimal, List<PaymentMethod>, String?>? {

    override fun invoke(p1: BigDecimal?, p2: List<PaymentMethod>?, p3: Int?, p4: String?): Triple<BigDecimal, List<PaymentMethod>, String?>? {
        return if (p1 != null && isPositive(p1) && p3 == null && !p2.isNullOrEmpty()) Triple(p1, p2, p4) else null
    }
}
