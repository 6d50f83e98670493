/*
 * Dagger module that gets the toolbar ViewModel from the activity and provides each of its four
 * facets as its own injectable type. Every facet provider asks for a ToolbarViewModel, which
 * Dagger builds through provideViewModel.
 */
package com.galmerex.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class ToolbarAccessors() {
    @Provides
    fun provideTitleState(viewModel: ToolbarViewModel): ToolbarViewModel.TitleState =
        viewModel.titles

    @Provides
    fun provideBackListener(viewModel: ToolbarViewModel): ToolbarViewModel.BackListener =
        viewModel.events

    @Provides
    fun provideCommands(viewModel: ToolbarViewModel): ToolbarViewModel.ToolbarCommands =
        viewModel.commands

    @Provides
    fun provideBackFlow(viewModel: ToolbarViewModel): ToolbarViewModel.BackFlow =
        viewModel.backFlow

    /**
     * ViewModelProviders keys the instance by class in the activity's store, so repeated
     * provisions and configuration changes get the same ViewModel.
     */
    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ToolbarViewModel =
        ViewModelProviders.of(target, factory).get(ToolbarViewModel::class.java)
}
