/*
 * Returns true only when p1 is a net-deposit success with a zero total, p2 is positive and p3 is
 * null.
 */
package com.galmerex.withdraw.content.wallet

import com.galmerex.helpers.isPositive
import com.galmerex.wallet.forcedwithdraw.NetDepositResult
import java.math.BigDecimal

internal object NetDepositReady : (NetDepositResult.NetDepositSuccess?, BigDecimal?, Int?) -> Boolean {

    override fun invoke(p1: NetDepositResult.NetDepositSuccess?, p2: BigDecimal?, p3: Int?): Boolean {
        return p1 != null && p1.isTotalNetDepositZero && isPositive(p2) && p3 == null
    }
}
