/*
 * Builds the order screen's title and price by mapping repository LiveData through the chosen
 * action. Both outputs are lazy, so teamId and action must be set before either is first read.
 * teamId is used only at that first read, while action is read again on every emission.
 */
package com.galmerex.feature.newOrder.activity.di

import com.galmerex.R
import com.galmerex.data.model.FormattedString
import com.galmerex.data.model.trading.Order
import app.livedata.ext.map

class NewOrderViewModelImpl(private val repository: NewOrderRepository) : NewOrderViewModel(){

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var teamId: String

    override lateinit var action: Order.Action

    override val outputs = NewOrderOutputsImpl()

    inner class NewOrderOutputsImpl : NewOrderOutputs {

        override val title by lazy {
            // A null overview or null shortName gives a null title; otherwise the short name fills
            // the buy or sell format string.
            repository.getTeamOverview(teamId).map { overview ->
                overview?.shortName?.let {
                    when (action) {
                        Order.Action.BUY -> FormattedString(R.string.new_order_format_buy, arrayOf(it))
                        Order.Action.SELL -> FormattedString(R.string.new_order_format_sell, arrayOf(it))
                    }
                }
            }
        }

        override val price by lazy {
            // The price of the order's side: the buy price for BUY, the sell price for SELL.
            repository.getTeamShares(teamId).map { share ->
                when (action) {
                    Order.Action.BUY -> share?.buyPrice
                    Order.Action.SELL -> share?.sellPrice
                }
            }
        }
    }
}
