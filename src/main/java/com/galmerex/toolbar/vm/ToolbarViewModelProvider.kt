/*
 * Dagger module that supplies the toolbar view model and its handles. The view model is fetched
 * through ViewModelProviders for the target activity, so every handle provided for the same
 * activity comes from one shared instance.
 */
package com.galmerex.toolbar.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class ToolbarViewModelProvider {

    @Provides
    fun provideViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity): ToolbarViewModel {
        // Reuses the activity's existing instance if one is present; otherwise the factory creates
        // it.
        return ViewModelProviders
                .of(target, factory)
                .get(ToolbarViewModel::class.java)
    }

    @Provides
    fun getNavigation(viewModel: ToolbarViewModel): ToolbarViewModel.NavigationHandler {
        return viewModel.navigation
    }

    @Provides
    fun getTitleSink(viewModel: ToolbarViewModel): ToolbarViewModel.TitleSink {
        return viewModel.titleSink
    }

    @Provides
    fun getTitleState(viewModel: ToolbarViewModel): ToolbarViewModel.TitleAccessor {
        return viewModel.titleState
    }

    @Provides
    fun getBackEvent(viewModel: ToolbarViewModel): ToolbarViewModel.BackEvent {
        return viewModel.backEvent
    }
}
