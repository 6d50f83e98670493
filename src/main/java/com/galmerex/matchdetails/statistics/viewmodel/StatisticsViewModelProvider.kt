/*
 * Dagger module that fetches the activity-scoped statistics view model through the given factory,
 * sets its match id, and exposes its accessor for injection elsewhere.
 */
package com.galmerex.matchdetails.statistics.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class StatisticsViewModelProvider {
    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): StatisticsViewModel {
        // ViewModelProviders keeps one instance per activity, so repeat calls return the same view
        // model and assign matchId to it again.
        val viewModel: StatisticsViewModel = ViewModelProviders.of(target, factory).get(StatisticsViewModel::class.java)
        viewModel.configure {
            this.matchId = matchId
        }
        return viewModel
    }

    @Provides
    fun getStatisticsAccessor(viewModel: StatisticsViewModel) = viewModel.statisticsAccessor
}
