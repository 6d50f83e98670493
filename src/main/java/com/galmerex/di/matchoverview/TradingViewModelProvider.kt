/*
 * Dagger module that obtains the match's PortfolioViewModel for the injected activity. It then
 * hands out that view model's UiState, Labels and Actions parts, so each presenter can depend on
 * just the part it uses.
 */
package com.galmerex.di.matchoverview

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

/**
 * Supplies the [PortfolioViewModel] of a match and its parts.
 */
@Module
class TradingViewModelProvider {
    /**
     * The activity's view model store returns the same instance on repeated lookups, so all three
     * parts below come from one shared view model; configure then sets its matchId.
     */
    @Provides
    fun getViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): PortfolioViewModel =
            ViewModelProviders.of(target, factory)[PortfolioViewModel::class.java].configure { this.matchId = matchId }

    @Provides
    fun getButtonStates(viewModel: PortfolioViewModel): PortfolioViewModel.UiState = viewModel.uiState

    @Provides
    fun getReasons(viewModel: PortfolioViewModel): PortfolioViewModel.Labels = viewModel.labels

    @Provides
    fun getPrices(viewModel: PortfolioViewModel): PortfolioViewModel.Actions = viewModel.actions
}
