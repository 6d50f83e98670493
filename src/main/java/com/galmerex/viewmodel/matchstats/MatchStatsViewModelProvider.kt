/*
 * Supplies the stats view model from the activity's ViewModel store, so screens within one
 * activity share it. It also exposes the model's stats source for injection.
 */
package com.galmerex.viewmodel.matchstats

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchStatsViewModelProvider {

    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String) : MatchStatsViewModel {
        // Using activity scope
        val result = ViewModelProviders.of(target, factory).get(MatchStatsViewModel::class.java).configure {
            // Runs each time the view model is provided, and reassigns matchId on the shared
            // instance.
            this.matchId = matchId
        }
        return result
    }

    @Provides
    fun getStatsSource(viewModel: MatchStatsViewModel) = viewModel.getStatsSource()
}
