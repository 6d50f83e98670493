/*
 * Supplies the match details view model and its parts for injection. The view model comes from the
 * activity-scoped provider with the given factory, and the match id is assigned to it. The title
 * source and the listener holder are then taken from that same instance.
 */
package com.galmerex.feature.matchDetails.activity.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchDetailsViewModelProvider {

    @Provides
    fun getTitleSource(viewModel: MatchDetailsViewModel): MatchDetailsViewModel.TitleSource =
        viewModel.titleSource

    @Provides
    fun getCommunicatorHolder(viewModel: MatchDetailsViewModel): MatchDetailsViewModel.CommunicatorHolder =
        viewModel.communicatorHolder

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): MatchDetailsViewModel {
        // The instance is scoped to the activity, so the id is assigned each time this provider
        // runs, including on later calls that return an already existing view model.
        return ViewModelProviders.of(target, factory).get(MatchDetailsViewModel::class.java).configure {
            this.matchId = matchId
        }
    }
}
