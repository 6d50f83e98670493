/*
 * Names the kinds of notification, from custom messages to share and transaction outcomes.
 */
package com.galmerex.data.model.notifications

enum class NotificationType {
    CUSTOM,
    SHARE_SPLIT,
    TEAM_BANKRUPT,
    SHARE_BUY_SUCCESSFUL,
    SHARE_SELL_SUCCESSFUL,
    SHARE_BUY_UNSUCCESSFUL,
    SHARE_SELL_UNSUCCESSFUL,
    TRANSACTION_BUY,
    TRANSACTION_SELL
}
