/*
 * Dagger module that fetches the activity-scoped filter view model and exposes its state, actions
 * and event source as separate bindings.
 */
package com.galmerex.di.filter.view

import androidx.appcompat.app.AppCompatActivity
import dagger.Provides
import dagger.Module
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class FilterViewModelProvider {
    @Provides
    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        filterList: List<Filter>,
        defaultFilter: Filter
    ) = ViewModelProviders.of(target, factory).get(FilterViewModelBase::class.java)
        .apply {
            // This runs on each provision, so every injection reassigns the list and default on
            // the same per-activity instance. The state's lazy reads keep only the first values
            // they see.
            this.filterList = filterList
            this.defaultFilter = defaultFilter
        }

    @Provides
    fun getState(viewModel: FilterViewModelBase) = viewModel.state
    @Provides
    fun getActions(viewModel: FilterViewModelBase) = viewModel.actions
    @Provides
    fun getEventSource(viewModel: FilterViewModelBase) = viewModel.eventSource
}
