package com.galmerex.selfexclusion.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class SelfExclusionViewModelProvider {
    /**
     * Scoped to the activity, so all fragments of that activity share one instance. The factory
     * must be able to build this abstract type.
     */
    fun getViewModel(viewModelFactory: ViewModelProvider.Factory, target: AppCompatActivity) =
        ViewModelProviders.of(target, viewModelFactory).get(SelfExclusionViewModel::class.java)

    fun getListener(viewModel: SelfExclusionViewModel) = viewModel.listener
    fun getToolbar(viewModel: SelfExclusionViewModel) = viewModel.toolbar
    fun getEvents(viewModel: SelfExclusionViewModel) = viewModel.events
}
