package com.galmerex.di.filter.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class FilterViewModelProvider {
    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        filterList: List<Filter>,
        defaultFilter: Filter
    ) = ViewModelProviders.of(target, factory).get(FilterViewModelBase::class.java)
        .apply {
            this.filterList = filterList
            this.defaultFilter = defaultFilter
        }

    fun getState(viewModel: FilterViewModelBase) = viewModel.state
    fun getActions(viewModel: FilterViewModelBase) = viewModel.actions
    fun getEventSource(viewModel: FilterViewModelBase) = viewModel.eventSource
}
