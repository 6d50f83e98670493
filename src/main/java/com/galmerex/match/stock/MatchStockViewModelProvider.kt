/*
 * Dagger module that builds the match stock view model for an activity and provides its view state
 * to classes such as MatchStockDecorator. obtainViewModel passes matchId to setTeamId on that view
 * model.
 */
package com.galmerex.match.stock

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchStockViewModelProvider {

    @Provides
    fun obtainViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        matchId: String
    ): MatchStockViewModel {
        // ViewModelProviders keeps one instance per activity, so repeated calls for the same
        // activity return the same view model.
        val viewModel = ViewModelProviders.of(target, factory)
            .get<MatchStockViewModel>(MatchStockViewModel::class.java)
            .configure {
                setTeamId(matchId)
            }
        return viewModel
    }

    @Provides
    fun getViewState(viewModel: MatchStockViewModel): MatchStockViewModel.ViewState =
        viewModel.viewState

}
