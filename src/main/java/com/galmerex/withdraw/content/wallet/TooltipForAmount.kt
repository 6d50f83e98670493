/*
 * Wraps WithdrawTooltips.INSTANCE.tooltipFor as a function object, passing the amount and
 * net-deposit success through unchanged, nulls included, and always returning a non-null
 * ExpandableText.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.ui.view.ExpandableText
import com.galmerex.wallet.forcedwithdraw.NetDepositResult
import com.galmerex.withdraw.payments.WithdrawTooltips
import java.math.BigDecimal

internal object TooltipForAmount : (BigDecimal?, NetDepositResult.NetDepositSuccess?) -> ExpandableText {

    override fun invoke(p1: BigDecimal?, p2: NetDepositResult.NetDepositSuccess?): ExpandableText {
        return WithdrawTooltips.INSTANCE.tooltipFor(p1, p2)
    }
}
