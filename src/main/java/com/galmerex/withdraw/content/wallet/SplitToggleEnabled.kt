/*
 * A true p3 forces false, a true p2 gives whether p1 is not the split method, and otherwise p2
 * itself is returned, possibly null.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.data.model.wallet.PaymentMethod

internal object SplitToggleEnabled : (PaymentMethod?, Boolean?, Boolean?) -> Boolean? {

    override fun invoke(p1: PaymentMethod?, p2: Boolean?, p3: Boolean?): Boolean? {
        return p3?.takeIf { it == true }?.let { false } ?: p2?.takeIf { it == true }?.run { p1?.id != PaymentMethod.SPLIT_BETWEEN_METHOD.id } ?: p2
    }
}
