/*
 * A Dagger module that gets the activity-scoped FlowViewModel and exposes its three parts as
 * separate bindings, so all presenters built for one activity share one view model instance.
 */
package com.galmerex.gamingcontrols.di

import dagger.Provides
import dagger.Module
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class FlowViewModelProvider {

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): FlowViewModel {
        // FlowViewModel is abstract, so the injected factory must supply the concrete class for
        // this key.
        return ViewModelProviders.of(target, factory).get(FlowViewModel::class.java)
    }

    @Provides
    fun provideVisibility(viewModel: FlowViewModel): FlowViewModel.VisibilityState {
        return viewModel.visibility
    }

    @Provides
    fun provideEvents(viewModel: FlowViewModel): FlowViewModel.ClickEvents {
        return viewModel.events
    }

    @Provides
    fun provideCommands(viewModel: FlowViewModel): FlowViewModel.FlowCommands {
        return viewModel.commands
    }
}
