package com.galmerex.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * Keeps one view model shared while handing out narrow facets to consumers.
 */
class ToolbarAccessors() {
    fun titleStateOf(viewModel: ToolbarViewModel): ToolbarViewModel.TitleState =
        viewModel.titles

    fun eventsOf(viewModel: ToolbarViewModel): ToolbarViewModel.BackListener =
        viewModel.events

    fun commandsOf(viewModel: ToolbarViewModel): ToolbarViewModel.ToolbarCommands =
        viewModel.commands

    fun backFlowOf(viewModel: ToolbarViewModel): ToolbarViewModel.BackFlow =
        viewModel.backFlow

    /**
     * Scoped to the activity, so every presenter of that activity gets the same instance.
     */
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ToolbarViewModel =
        ViewModelProviders.of(target, factory).get(ToolbarViewModel::class.java)
}
