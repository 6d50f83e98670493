/*
 * A Dagger module that gets the match stats view model from the activity's ViewModelProvider and
 * sets the injected match id on it. It then offers that model's statistic source as its own
 * binding, so consumers can depend on the source alone.
 */
package com.galmerex.feature.match.details.stats.shots

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchStatsViewModelFactory {

    @Provides
    fun create(factory: ViewModelProvider.Factory,
               target: AppCompatActivity,
               matchId: String
    ): MatchStatsViewModel {
        // The provider is scoped to target, so each provision within one activity returns the same
        // retained instance and writes the match id to it again.
        return ViewModelProvider(target, factory)
                .get(MatchStatsViewModel::class.java)
                .configure { this.matchId = matchId }
    }

    @Provides
    fun getStatisticSource(viewModel: MatchStatsViewModel) = viewModel.statisticSource

}
