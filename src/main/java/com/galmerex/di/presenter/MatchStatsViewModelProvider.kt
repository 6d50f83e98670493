/*
 * Dagger module that provides the activity-scoped match statistics view model, already given its
 * match id, and its statistics source for direct injection.
 */
package com.galmerex.di.presenter

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure

@Module
class MatchStatsViewModelProvider {


    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String)
            : MatchStatsViewModel {

        // Scoped to the activity, so repeated provisions in that activity return the same
        // instance.
        val viewModel = ViewModelProvider(target, factory)[MatchStatsViewModel::class.java]
        viewModel.configure {
            setMatchId(matchId)
        }

        return viewModel
    }

    @Provides
    fun getStatisticsSource(viewModel: MatchStatsViewModel) = viewModel.let {
        it.statisticsSource
    }

}
