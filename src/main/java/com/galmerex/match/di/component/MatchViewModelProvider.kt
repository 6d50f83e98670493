/*
 * Provides the match ViewModel, its outputs and its progress listener. The outputs and the
 * listener are taken from the provided ViewModel instance.
 */
package com.galmerex.match.di.component

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchViewModelProvider {

    @Provides
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            matchId: String
    ): MatchViewModel {
        // The instance is scoped to the activity. It is requested as the abstract MatchViewModel
        // type, so the injected factory chooses the concrete class.
        return ViewModelProviders.of(target, factory).get(MatchViewModel::class.java).configure {
            // Lazy outputs that were already built keep the id they read on first access.
            this.matchId = matchId
        }
    }

    @Provides
    fun getOutputs(viewModel: MatchViewModel): MatchViewModel.MatchOutputs {
        return viewModel.outputs
    }

    @Provides
    fun getProgressListener(viewModel: MatchViewModel): MatchViewModel.ProgressListener {
        return viewModel.progressListener
    }
}
