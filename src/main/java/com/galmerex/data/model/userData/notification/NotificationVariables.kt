/*
 * Holds optional values a notification can carry, such as title, content, share amount, team and
 * order details. Every field defaults to null, so callers set only the ones that apply.
 */
package com.galmerex.data.model.userData.notification

import com.galmerex.data.model.trading.Order
import java.math.BigDecimal

data class NotificationVariables(
        val title: String? = null,
        val content: String? = null,
        val shareAmount: BigDecimal? = null,
        val teamName: String? = null,
        val teamId: String? = null,
        val orderType: Order.Type? = null,
        val orderId: String? = null
)
