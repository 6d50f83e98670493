/*
 * Sets out what a trade review view model must supply: dismiss and confirm navigation callbacks,
 * Unit-valued action events, and LiveData inputs for the team, share counts, price and currency.
 * Subclasses provide the navigator, the reviewed order data, the inputs, the actions and the
 * tradeFlow error handler.
 */
package com.galmerex.order.confirm

import app.livedata.single.EventLiveData
import androidx.lifecycle.LiveData
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.trading.Order
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.screen.viewmodel.ScreenViewModel
import java.math.BigDecimal

abstract class TradeViewModel : ScreenViewModel() {

    abstract val navigator: TradeNavigator

    /**
     * Declared var, unlike the other members, so implementations must let the review data be
     * replaced after construction.
     */
    abstract var data: ReviewOrderData

    abstract val inputs: TradeInputs

    abstract val actions: TradeActions

    abstract val tradeFlow: ErrorHandler

    interface TradeNavigator {

        fun onDismiss()

        fun onConfirm()
    }

    interface TradeActions {

        /**
         * Each action is exposed as an EventLiveData of Unit, so triggering one carries no payload.
         */
        fun placeOrder(): EventLiveData<Unit>

        fun cancelOrder(): EventLiveData<Unit>

        fun sellShares(): EventLiveData<Unit>

        fun buyShares(): EventLiveData<Unit>
    }

    /**
     * Extends ProgressState, so whatever supplies these inputs also exposes that progress
     * contract.
     */
    interface TradeInputs : ProgressState {

        val logo: LiveData<ImageUrl?>

        val teamName: LiveData<String?>

        val teamId: LiveData<String?>

        val shares: LiveData<Int?>

        val maxShares: LiveData<Int?>

        val orderAction: LiveData<Order.Action?>

        val price: LiveData<BigDecimal?>

        val currency: LiveData<String?>
    }
}
