/*
 * Dagger module that obtains the activity-scoped HomeViewModel and exposes its accessor, selector
 * and events as separate bindings, so every consumer shares the state of that one ViewModel.
 */
package com.galmerex.feature.home.activity.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import com.galmerex.ui.view.model.BottomTab
import dagger.Module
import dagger.Provides

@Module
class HomeViewModelProvider {

    @Provides
    fun accessorOf(viewModel: HomeViewModel) =
        viewModel.accessor

    @Provides
    fun selectorOf(viewModel: HomeViewModel) =
        viewModel.selector

    @Provides
    fun eventsOf(viewModel: HomeViewModel) =
        viewModel.events

    @Provides
    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        initialPage: BottomTab
    ): HomeViewModel = ViewModelProviders.of(target, factory).get(HomeViewModel::class.java).configure {
        // This runs on every provision, even when the ViewModel is reused, but only a value set
        // before accessor.page is first read takes effect.
        setInitialPage(initialPage)
    }
}
