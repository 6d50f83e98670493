/*
 * Supplies the match shares view model for an activity with its matchId set, and exposes that
 * model's share figures for injection.
 */
package com.galmerex.login.view.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class TradingViewModelProvider {

    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory,
                        target: AppCompatActivity,
                        matchId: String): MatchSharesViewModel =
        ViewModelProviders.of(target, factory).get(MatchSharesViewModel::class.java).configure {
            // ViewModelProviders keeps one instance per activity, so every provision reassigns
            // matchId on that same model.
            this.matchId = matchId
        }

    @Provides
    fun getState(viewModel: MatchSharesViewModel): MatchSharesViewModel.ShareFigures =
        viewModel.shareFigures
}
