/*
 * Dagger module that gets the self-exclusion view model from the given factory, scoped to the host
 * activity, and exposes its listener, toolbar and events as separate bindings. The toolbar is
 * added to a set of MessageBinder contributions rather than bound alone.
 */
package com.galmerex.selfexclusion.viewmodel

import dagger.Provides
import dagger.Module
import dagger.multibindings.IntoSet
import com.galmerex.f.a.title.MessageBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class SelfExclusionViewModelProvider {
    /**
     * The activity is the owner, so every injection within one activity gets the same view-model
     * instance, and with it the same listener, toolbar and events.
     */
    @Provides
    fun getViewModel(viewModelFactory: ViewModelProvider.Factory, target: AppCompatActivity) =
        ViewModelProviders.of(target, viewModelFactory).get(SelfExclusionViewModel::class.java)

    @Provides
    fun getListener(viewModel: SelfExclusionViewModel) = viewModel.listener

    @Provides @IntoSet
    fun getToolbar(viewModel: SelfExclusionViewModel): MessageBinder = viewModel.toolbar

    @Provides
    fun getEvents(viewModel: SelfExclusionViewModel) = viewModel.events
}
