/*
 * Maps a TeamShare to trading availability and to a string resource that explains a suspension. It
 * relies on the isTradingActive and inactiveReason extensions, so the null and price rules live
 * there.
 */
package com.galmerex.di.trading

import com.galmerex.R
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.model.trading.TradingInactiveReason
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuspensionMessages @Inject constructor() {
    /**
     * A null verification flag counts as not verified.
     */
    fun isTradingActiveFor(isOwnerVerified: Boolean?, share: TeamShare?) =
        true == isOwnerVerified && share.isTradingActive
    fun getSuspensionMessageRes(share: TeamShare?): Int? =
        when (share.inactiveReason) {
            TradingInactiveReason.NONE -> null
            TradingInactiveReason.MANUAL -> R.string.label_trading_suspended_manually
            TradingInactiveReason.SPLIT_IN_PROGRESS -> R.string.label_trading_suspended_split_in_progress
            // Also chosen when a price is zero, even if the status reports another reason.
            TradingInactiveReason.BANKRUPTCY -> R.string.label_trading_suspended_bankruptcy
            TradingInactiveReason.VAR -> R.string.label_trading_suspended_var
        }
}
