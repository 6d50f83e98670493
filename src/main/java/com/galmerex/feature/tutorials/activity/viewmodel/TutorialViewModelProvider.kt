/*
 * Dagger module that creates the tutorial view model scoped to the activity and exposes its
 * events, accessor and closer as separate injectable types, so each presenter depends only on the
 * part it uses.
 */
package com.galmerex.feature.tutorials.activity.viewmodel

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import com.galmerex.ui.view.model.OnboardingFlow

@Module
class TutorialViewModelProvider {

    @Provides
    fun accessorOf(viewModel: TutorialViewModel): TutorialViewModel.Accessor {
        return viewModel.accessor
    }

    @Provides
    fun eventsOf(viewModel: TutorialViewModel): TutorialViewModel.Events {
        return viewModel.events
    }

    @Provides
    fun closerOf(viewModel: TutorialViewModel): TutorialViewModel.Closer {
        return viewModel.closer
    }

    @Provides
    fun create(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            tutorialType: OnboardingFlow
    ): TutorialViewModel {
        // The factory must know how to build the abstract TutorialViewModel; repeated calls for
        // the same activity return the stored instance, and the flow is set again each time.
        val viewModel = ViewModelProviders.of(target, factory).get(TutorialViewModel::class.java)
        viewModel.configure {
            setTutorialType(tutorialType)
        }
        return viewModel
    }

}
