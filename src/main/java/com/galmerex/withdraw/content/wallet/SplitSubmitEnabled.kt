/*
 * Enables submit for the split choice: p1 must report a zero total net deposit, p2 must carry the
 * split method's id, p3 must be null and p4 not true.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.wallet.forcedwithdraw.NetDepositResult

internal object SplitSubmitEnabled : (NetDepositResult.NetDepositSuccess?, PaymentMethod?, Int?, Boolean?) -> Boolean {

    override fun invoke(p1: NetDepositResult.NetDepositSuccess?, p2: PaymentMethod?, p3: Int?, p4: Boolean?): Boolean {
        return p1 != null && p1.isTotalNetDepositZero && p2?.id == PaymentMethod.SPLIT_BETWEEN_METHOD.id && p3 == null && p4 != true
    }
}
