package com.galmerex.di.matchoverview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure

/**
 * Supplies the [PortfolioViewModel] of a match and its parts.
 */
class TradingViewModelProvider {
    /**
     * Keyed by the activity, so calls for the same activity get back the same instance, and each
     * call sets matchId on it again.
     */
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): PortfolioViewModel =
            ViewModelProviders.of(target, factory)[PortfolioViewModel::class.java].configure { this.matchId = matchId }

    /**
     * These getters return the view model's sub-objects as they are, so bindings share its live
     * state.
     */
    fun getButtonStates(viewModel: PortfolioViewModel): PortfolioViewModel.UiState = viewModel.uiState

    fun getReasons(viewModel: PortfolioViewModel): PortfolioViewModel.Labels = viewModel.labels

    fun getPrices(viewModel: PortfolioViewModel): PortfolioViewModel.Actions = viewModel.actions
}
