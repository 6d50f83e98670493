/*
 * With a zero total net deposit only the split method passes the first group, while a null or
 * non-zero deposit lets any method pass, provided p3 is positive, p4 is null and p5 is not true.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.helpers.isPositive
import com.galmerex.wallet.forcedwithdraw.NetDepositResult
import java.math.BigDecimal

internal object SubmitEnabled : (PaymentMethod?, NetDepositResult.NetDepositSuccess?, BigDecimal?, Int?, Boolean?) -> Boolean {

    override fun invoke(p1: PaymentMethod?, p2: NetDepositResult.NetDepositSuccess?, p3: BigDecimal?, p4: Int?, p5: Boolean?): Boolean {
        return (p1?.id == PaymentMethod.SPLIT_BETWEEN_METHOD.id || p2 == null || !p2.isTotalNetDepositZero) && isPositive(p3) && p4 == null && p5 != true
    }
}
