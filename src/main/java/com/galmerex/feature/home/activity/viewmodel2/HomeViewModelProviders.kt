package com.galmerex.feature.home.activity.viewmodel2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.core.callback.compat.PostingCallbackFactoryCompat
import com.galmerex.core.callback.posting.PostingCallbackFactory

/**
 * Splits the view model into its parts so each can be injected on its own.
 */
class HomeViewModelProviders {
    fun providePostingCallbackFactory(viewModel: HomeViewModel): PostingCallbackFactory = viewModel.postingCallbackFactory

    /**
     * The same factory instance serves as both the regular and the compat type.
     */
    fun providePostingCallbackFactoryCompat(viewModel: HomeViewModel): PostingCallbackFactoryCompat = viewModel.postingCallbackFactory

    fun provideState(viewModel: HomeViewModel): HomeViewModel.HomeState = viewModel.state

    fun provideActions(viewModel: HomeViewModel): HomeViewModel.HomeActions = viewModel.actions

    fun provideEvents(viewModel: HomeViewModel): HomeViewModel.HomeEvents = viewModel.events

    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): HomeViewModel {
        // Scoped to the activity, so the instance survives configuration changes and is shared
        // with that activity's fragments.
        val repository = ViewModelProviders.of(target, factory).get(HomeViewModel::class.java)

        return repository
    }
}
