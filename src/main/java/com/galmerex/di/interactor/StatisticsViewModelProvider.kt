/*
 * Dagger module that gives a statistics view model tied to the injected activity, with its matchId
 * already assigned, and gives that view model's live-data set. getStatisticsLiveDataSet depends on
 * the view model from createViewModel, whose matchId must be set before any statistic is read.
 */
package com.galmerex.di.interactor

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.di.interactor.StatisticsViewModel.StatisticsLiveDataSet
import com.galmerex.format.configure

@Module
class StatisticsViewModelProvider {

    @Provides
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            matchId: String
    ): StatisticsViewModel {
        // ViewModelProviders keeps the instance for the activity's lifetime, so repeated calls for
        // the same activity return the same view model.
        val viewModel = ViewModelProviders.of(target, factory).get(StatisticsViewModel::class.java)
        viewModel.configure {
            this.matchId = matchId
        }
        return viewModel
    }

    @Provides
    fun getStatisticsLiveDataSet(viewModel: StatisticsViewModel): StatisticsLiveDataSet {
        return viewModel.getStatistics()
    }
}
