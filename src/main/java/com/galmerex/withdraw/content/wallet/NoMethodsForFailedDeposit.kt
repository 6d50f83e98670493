/*
 * Returns true when p1 is NetDepositFailed, p2 is not true and p3 is null or non-empty, so an
 * empty list always gives false.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.wallet.forcedwithdraw.NetDepositResult

internal object NoMethodsForFailedDeposit : (NetDepositResult?, Boolean?, List<PaymentMethod>?) -> Boolean {

    override fun invoke(p1: NetDepositResult?, p2: Boolean?, p3: List<PaymentMethod>?): Boolean {
        return (p2 == true || p3 == null || p3.isNotEmpty()) && p2 != true && p1 is NetDepositResult.NetDepositFailed
    }
}
