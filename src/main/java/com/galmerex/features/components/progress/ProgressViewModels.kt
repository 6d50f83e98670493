/*
 * Dagger module that fetches the activity-scoped ProgressViewModel through the injected factory,
 * seeds its max from the named step count, and hands out that instance's accessor and controller
 * so readers and writers share one state.
 */
package com.galmerex.features.components.progress

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class ProgressViewModels {

    @Provides
    fun accessorOf(viewModel: ProgressViewModel): ProgressViewModel.ProgressAccessor {
        return viewModel.accessor
    }

    @Provides
    fun controllerOf(viewModel: ProgressViewModel): ProgressViewModel.ProgressController {
        return viewModel.controller
    }

    @Provides
    fun create(factory: ViewModelProvider.Factory,
               target: AppCompatActivity,
               @Named("stepCount") max: Int): ProgressViewModel {
        // The abstract ProgressViewModel class is requested, so the injected factory must be able
        // to create a concrete instance for it.
        val viewModel = ViewModelProvider(target, factory).get(ProgressViewModel::class.java)

        viewModel.configure {
            setMax(max)
        }

        return viewModel
    }

}
