/*
 * Dagger module that obtains the match details view model for a fragment and provides its outputs
 * for injection.
 */
package com.galmerex.matchdetails.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class MatchDetailsViewModelProvider {

    @Provides
    fun getDetailsState(viewModel: MatchOverviewViewModel): MatchOverviewViewModel.Outputs {
        return viewModel.outputs
    }

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: Fragment, matchId: String): MatchOverviewViewModel {
        val viewModel =
            ViewModelProviders.of(target, factory).get(MatchOverviewViewModel::class.java).apply {
                // The ViewModelProviders store keeps one instance per fragment across recreation,
                // so matchId is reassigned on every provision before anything reads outputs.
                this.matchId = matchId
            }
        return viewModel
    }
}
