package com.galmerex.feature.home.activity.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import com.galmerex.ui.view.model.BottomTab

class HomeViewModelProvider {

    fun accessorOf(viewModel: HomeViewModel) =
        viewModel.accessor

    fun selectorOf(viewModel: HomeViewModel) =
        viewModel.selector

    fun eventsOf(viewModel: HomeViewModel) =
        viewModel.events

    /**
     * The view model may be reused across configuration changes, yet the initial page is set again
     * each time; once the page has been read, this has no visible effect.
     */
    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        initialPage: BottomTab
    ): HomeViewModel = ViewModelProviders.of(target, factory).get(HomeViewModel::class.java).configure {
        setInitialPage(initialPage)
    }
}
