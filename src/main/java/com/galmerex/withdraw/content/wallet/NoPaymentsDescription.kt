/*
 * Chooses the description string resource for an empty state: null when p2 is true, else the
 * no-methods text for an empty list, else the error text for a failed deposit, else null.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.R
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.wallet.forcedwithdraw.NetDepositResult

internal object NoPaymentsDescription : (NetDepositResult?, Boolean?, List<PaymentMethod>?) -> Int? {

    override fun invoke(p1: NetDepositResult?, p2: Boolean?, p3: List<PaymentMethod>?): Int? {
        if (p2 == true) return null
        return p3?.takeIf { it.isEmpty() }?.let { R.string.no_payments_method_added_desc }
                ?: (p1 as? NetDepositResult.NetDepositFailed)?.let { R.string.net_deposit_unexpected_error }
    }
}
