/*
 * Dagger module that obtains the activity's MatchDetailsViewModel, sets its match id, then
 * provides its matchDetails state.
 */
package com.galmerex.match.data

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchDetailsViewModelFactory {

    @Provides
    fun create(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): MatchDetailsViewModel {
        val viewModel = ViewModelProviders.of(target, factory).get(MatchDetailsViewModel::class.java)
        viewModel.configure {
            this.matchId = matchId
        }
        return viewModel
    }

    /**
     * Takes the view model from create, so matchId is already set before any stream is read.
     */
    @Provides
    fun getObservables(viewModel: MatchDetailsViewModel): MatchDetailsViewModel.MatchDetailsState = viewModel.matchDetails
}
