package com.galmerex.notifications.filter

import com.galmerex.R
import com.galmerex.data.model.notifications.NotificationType

/**
 * Each entry pairs a predicate over an item's type with the string resource shown as its label; a
 * null item never matches, since a null type is not in any of these sets.
 */
enum class NotificationFilter(val predicate: (NotificationsOrganisableData?) -> Boolean, val titleRes: Int) {
    // Matches any item whose type is one of the known notification types
    ALL({ it?.type in setOf(*NotificationType.values().toList().toTypedArray()) }, R.string.notifications_filter_all),
    SHARE_SPLIT({ it?.type in setOf(NotificationType.SHARE_SPLIT) }, R.string.notifications_filter_share_split),
    BANKRUPTCY({ it?.type in setOf(NotificationType.TEAM_BANKRUPT) }, R.string.notifications_filter_bankrupt),
    /**
     * Groups buy and sell outcomes with both transaction types, so six notification types land
     * under one filter.
     */
    TRADING({
        it?.type in setOf(
            NotificationType.SHARE_BUY_SUCCESSFUL,
            NotificationType.SHARE_BUY_UNSUCCESSFUL,
            NotificationType.SHARE_SELL_SUCCESSFUL,
            NotificationType.SHARE_SELL_UNSUCCESSFUL,
            NotificationType.TRANSACTION_BUY,
            NotificationType.TRANSACTION_SELL
        )
    }, R.string.notifications_filter_trading)
    ;
}
