/*
 * Declares the contract a portfolio screen binds to: observable state in UiState, user callbacks
 * in Actions, and text in Labels, with matchId choosing the match the state describes.
 */
package com.galmerex.di.matchoverview

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import java.math.BigDecimal

abstract class PortfolioViewModel : ScreenViewModel() {
    abstract val uiState: UiState
    abstract val actions: Actions
    abstract val labels: Labels

    /**
     * Selects which match the state describes.
     */
    abstract var matchId: String

    interface UiState {
        val isLoading: LiveData<Boolean>
        val isRefreshing: LiveData<Boolean>
        val isEmpty: LiveData<Boolean>
        val isError: LiveData<Boolean>

        val balance: LiveData<BigDecimal?>
        val profit: LiveData<BigDecimal?>
        val loss: LiveData<BigDecimal?>

        /**
         * pendingOrders and shareCount are non-nullable, but completedOrders and teamCount are
         * nullable, so observers must handle null for those two.
         */
        val pendingOrders: LiveData<Int>
        val completedOrders: LiveData<Int?>
        val availableFunds: LiveData<BigDecimal?>
        val teamCount: LiveData<Int?>
        val shareCount: LiveData<Int>
    }

    interface Actions {
        fun onRefresh()

        fun onBuyClick()
        fun onSellClick()

        fun onClose()
    }

    /**
     * Title and subtitle are SingleLiveEvent rather than plain LiveData like the UiState fields.
     */
    interface Labels {
        val title: SingleLiveEvent<String>
        val subtitle: SingleLiveEvent<String>
    }
}
