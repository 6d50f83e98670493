/*
 * Dagger module that fetches the activity-scoped MatchStatsViewModel, sets its matchId right away,
 * and exposes its statisticsSource for injection.
 */
package com.galmerex.feature.match.details.statistics.duels

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchStatsViewModelProvider {

    @Provides
    fun getViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): MatchStatsViewModel {
        return ViewModelProvider(target, factory)[MatchStatsViewModel::class.java].configure {
            // This is set here, before any stream is read, because the implementation loads
            // statistics from matchId lazily.
            this.matchId = matchId
        }
    }

    @Provides
    fun getStatisticsSource(viewModel: MatchStatsViewModel): MatchStatsViewModel.StatisticsSource = viewModel.statisticsSource
}
