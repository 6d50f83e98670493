/*
 * Dagger bindings that fetch the flow's FlowViewModel from the activity's ViewModelProvider and
 * expose its router, back events and exit signals as separate injectable types.
 */
package com.galmerex.flow.content.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class FlowModule {

    /**
     * FlowRouter extends ActionDetails, so the router can join the multibound ActionDetails set.
     */
    @Provides @IntoSet
    fun provideNavigation(viewModel: FlowViewModel): ActionDetails {
        return viewModel.flowRouter
    }

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): FlowViewModel {
        // The ViewModel is keyed to the activity, so every binding within one activity shares the
        // same instance and its back-press and exit state. The factory chooses the concrete
        // subclass for the abstract key.
        return ViewModelProviders.of(target, factory).get(FlowViewModel::class.java)
    }

    @Provides
    fun provideBackEvents(viewModel: FlowViewModel): FlowViewModel.BackEvents {
        return viewModel.backEvents
    }

    @Provides
    fun provideExitSignals(viewModel: FlowViewModel): FlowViewModel.ExitSignals {
        return viewModel.exitSignals
    }

}
