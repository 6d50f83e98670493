package com.galmerex.data.model.trading

import java.io.Serializable

/**
 * Pairs a nullable trading-active flag with a nullable inactivity reason.
 */
data class TradingStatus(
        val isTradingActive: Boolean?,
        val inactivityReason: TradingInactiveReason?
) : Serializable
