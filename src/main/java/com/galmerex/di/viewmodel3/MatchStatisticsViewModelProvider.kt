/*
 * Dagger module that fetches the activity-scoped statistics view model, sets its matchId and
 * exposes its statistics bundle as a separate binding.
 */
package com.galmerex.di.viewmodel3

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure

@Module
class MatchStatisticsViewModelProvider {

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String)
            : MatchStatisticsViewModel {
        // The factory must be able to build the abstract MatchStatisticsViewModel type.
        val viewModel = ViewModelProviders.of(target, factory).get(MatchStatisticsViewModel::class.java)
        viewModel.configure {
            this.matchId = matchId
        }
        return viewModel
    }

    @Provides
    fun getStatistics(viewModel: MatchStatisticsViewModel): MatchStatisticsViewModel.StatisticsLiveData {
        return viewModel.statistics
    }

}
