/*
 * Title counterpart of the description chooser with the same order: p2 true gives null, an empty
 * list wins over a failed deposit, and anything else gives null.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.R
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.wallet.forcedwithdraw.NetDepositResult

internal object NoPaymentsTitle : (NetDepositResult?, Boolean?, List<PaymentMethod>?) -> Int? {

    override fun invoke(p1: NetDepositResult?, p2: Boolean?, p3: List<PaymentMethod>?): Int? {
        if (p2 == true) return null
        return p3?.takeIf { it.isEmpty() }?.let { R.string.no_payments_method_added_title }
                ?: (p1 as? NetDepositResult.NetDepositFailed)?.let { R.string.net_deposit_unexpected_error_title }
    }
}
