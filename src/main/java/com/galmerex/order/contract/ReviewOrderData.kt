/*
 * Carries the team, order action and two amounts to the review screen; being Serializable lets it
 * be passed inside an Intent or Bundle.
 */
package com.galmerex.order.contract

import com.galmerex.data.model.trading.Order
import java.io.Serializable
import java.math.BigDecimal

data class ReviewOrderData(
        val teamId: String,
        val action: Order.Action,
        val amount: BigDecimal,
        val numberOfShares: BigDecimal
) : Serializable
