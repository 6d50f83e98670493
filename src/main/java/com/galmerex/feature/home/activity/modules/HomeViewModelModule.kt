/*
 * A Dagger module that resolves HomeViewModel through ViewModelProviders scoped to the injected
 * activity. It exposes the view model's state, actions, navigation and emitters as separate
 * bindings, each read from that one view model.
 */
package com.galmerex.feature.home.activity.modules

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
internal class HomeViewModelModule {

    // Parts of the view model provided separately ...

    @Provides
    fun provideState(
        viewModel: HomeViewModel
    ): HomeViewModel.HomeState = viewModel.state


    /**
     * These providers are unscoped, so the getter runs on each injection, but the provider returns
     * the same view model instance for one activity, so every facet resolves to the same object.
     */
    @Provides
    fun provideActions(
        viewModel: HomeViewModel
    ): HomeViewModel.HomeActions = viewModel.actions

    @Provides
    fun provideNavigation(
        viewModel: HomeViewModel
    ): HomeViewModel.HomeNavigation = viewModel.navigation

    @Provides
    fun provideEmitters(
        viewModel: HomeViewModel
    ): HomeViewModel.HomeEmitters = viewModel.emitters

    // Get actual view models according to factory ...

    @Provides
    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity
    ): HomeViewModel = ViewModelProviders.of(target, factory)[HomeViewModel::class.java]

}
