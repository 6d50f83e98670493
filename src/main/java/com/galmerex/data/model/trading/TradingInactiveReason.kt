package com.galmerex.data.model.trading

/**
 * Lists the reasons a TradingStatus can give for its inactivityReason.
 */
enum class TradingInactiveReason {
    NONE,
    SPLIT_IN_PROGRESS,
    MANUAL,
    BANKRUPTCY,
    VAR
}
