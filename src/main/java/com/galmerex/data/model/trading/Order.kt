/*
 * Holds one trading order for a team: type, buy or sell action, amount and timestamps, plus
 * optional execution, fee and VAT figures. Nested enums tie each type, action and status to
 * Android string resources for display.
 */
package com.galmerex.data.model.trading

import e.a.a.mapping.DataKey
import androidx.annotation.StringRes
import com.galmerex.R
import java.io.Serializable
import java.math.BigDecimal
import org.joda.time.DateTime

/**
 * Values from allOrNothing onward may be null, so readers must handle orders with no execution or
 * fee data; limit is the only var and defaults to null.
 */
data class Order(
    @DataKey
    val id: String,
    val teamId: String,
    val type: Type,
    val action: Action,
    val amount: BigDecimal,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val allOrNothing: Boolean?,
    val executedAt: DateTime?,
    val processedAmount: BigDecimal?,
    val processedMoney: BigDecimal?,
    val processedTotalMoney: BigDecimal?,
    val processedFee: BigDecimal?,
    val status: Status?,
    val transactionFee: BigDecimal?,
    val vatProcessed: BigDecimal?,
    val vatPercentage: BigDecimal?,
    val preciseSharesValue: BigDecimal?,
    val totalPrice: BigDecimal?,
    var limit: BigDecimal? = null
) : Serializable
{
    // Each type has a full and a short label.
    enum class Type(@StringRes val nameRes: Int, @StringRes val shortNameRes: Int) {
        MARKET(R.string.order_type_market, R.string.order_type_market_short),
        LIMIT(R.string.order_type_limit, R.string.order_type_limit_short),
        INSTANT(R.string.order_type_instant, R.string.order_type_instant_short),
        BANKRUPT(R.string.order_type_bankrupt, R.string.order_type_bankrupt_short)
    }

    // buttonRes labels the review button for this side.
    enum class Action(@StringRes val nameRes: Int, @StringRes val buttonRes: Int) {
        BUY(R.string.order_action_buy, R.string.button_buy_shares_review),
        SELL(R.string.order_action_sell, R.string.button_sell_shares_review)
    }

    enum class Status(@StringRes val nameRes: Int) {
        ACTIVE(R.string.order_status_active),
        COMPLETED(R.string.order_status_completed),
        ABORTED(R.string.order_status_aborted),
        CANCELLED(R.string.order_status_cancelled)
    }
}
