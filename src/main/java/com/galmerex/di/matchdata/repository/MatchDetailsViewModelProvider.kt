/*
 * Dagger module that fetches the activity-scoped head-to-head view model, assigns it the injected
 * matchId, and exposes its statistics source as a separate binding.
 */
package com.galmerex.di.matchdata.repository

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchDetailsViewModelProvider {
    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): HeadToHeadContentViewModel {
        // Keyed by the abstract class, so the factory picks the concrete implementation.
        val viewModel = ViewModelProviders.of(target, factory)[HeadToHeadContentViewModel::class.java]
        viewModel.configure {
            this.matchId = matchId
        }
        return viewModel
    }

    @Provides
    fun getData(viewModel: HeadToHeadContentViewModel): HeadToHeadContentViewModel.StatisticsSource = viewModel.statisticsSource
}
