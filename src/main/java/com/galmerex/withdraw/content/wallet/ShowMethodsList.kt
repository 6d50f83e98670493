/*
 * Decides whether the method list is shown: p2 is not true, p3 is non-null and non-empty, and p1
 * is not equal to NetDepositResult.NetDepositFailed.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.wallet.forcedwithdraw.NetDepositResult

internal object ShowMethodsList : (NetDepositResult?, Boolean?, List<PaymentMethod>?) -> Boolean {

    override fun invoke(p1: NetDepositResult?, p2: Boolean?, p3: List<PaymentMethod>?): Boolean {
        return p1 != NetDepositResult.NetDepositFailed && p2 != true && !(p3.isNullOrEmpty())
    }
}
