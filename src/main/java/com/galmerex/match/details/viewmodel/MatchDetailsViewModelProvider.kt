/*
 * Dagger module that gets the MatchDetailsViewModel from the factory and assigns the injected
 * matchId in a configure block. provideAccessor receives that view model and exposes its accessor.
 */
package com.galmerex.match.details.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchDetailsViewModelProvider {

    @Provides
    fun provideViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            matchId: String
    ): MatchDetailsViewModel {
        // For the same activity this returns the same instance, so matchId is reassigned on every
        // provision.
        return ViewModelProviders.of(target, factory).get(MatchDetailsViewModel::class.java).configure {
            this.matchId = matchId
        }
    }

    @Provides
    fun provideAccessor(viewModel: MatchDetailsViewModel): MatchDetailsViewModel.Accessor {
        return viewModel.accessor()
    }

}
