/*
 * Dagger module that gets the tutorial view model from a ViewModelProvider scoped to the activity,
 * so the same instance survives configuration changes. It hands out the model's state and
 * navigation parts separately. On every provision, the configure block assigns
 * initialTutorialStep, and that assignment must come before any read of state's lazy values.
 */
package com.galmerex.feature.tutorial

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
internal class TutorialViewModelProvider {
    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, initialTutorialStep: HomeSection): TutorialViewModel {
        return ViewModelProvider(target, factory).get(TutorialViewModel::class.java).configure {
            this.initialTutorialStep = initialTutorialStep
        }
    }

    @Provides
    fun getNavigation(viewModel: TutorialViewModel): TutorialViewModel.TutorialNavigation {
        return viewModel.navigation
    }

    @Provides
    fun getState(viewModel: TutorialViewModel): TutorialViewModel.TutorialState {
        return viewModel.state
    }
}
