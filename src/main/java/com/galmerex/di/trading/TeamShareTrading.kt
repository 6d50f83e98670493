/*
 * Derives a share's trading state from its status and its buy and sell prices. A missing share, a
 * missing price or a zero price all block trading.
 */
package com.galmerex.di.trading

import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.model.trading.TradingInactiveReason

val TeamShare?.isTradingActive: Boolean
    get() =
        this != null
            && tradingStatus?.isTradingActive == true
            && !anyPriceIsNull
            && !anyPriceIsZero

val TeamShare.anyPriceIsNull: Boolean
    get() = buyPrice == null || sellPrice == null

val TeamShare.anyPriceIsZero: Boolean
    get() = buyPrice?.signum() == 0 || sellPrice?.signum() == 0

/**
 * A null share or a missing price reports NONE even though trading is inactive. A zero price
 * reports BANKRUPTCY before the status reason is consulted.
 */
val TeamShare?.inactiveReason: TradingInactiveReason
    get() =
        if (this == null || anyPriceIsNull) TradingInactiveReason.NONE
        else
            if (anyPriceIsZero) TradingInactiveReason.BANKRUPTCY
            else tradingStatus?.inactivityReason ?: TradingInactiveReason.NONE
