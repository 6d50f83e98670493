/*
 * Dagger module that gets the activity's home view model and exposes it and its parts for
 * injection.
 */
package com.galmerex.feature.home.activity.viewmodel2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class HomeViewModelProviders {
    /**
     * Multibinding: the same factory is added to the AddressModel set here and to the
     * ActionDetails set below.
     */
    @Provides
    @IntoSet
    fun providePostingCallbackFactory(viewModel: HomeViewModel): AddressModel = viewModel.postingCallbackFactory

    @Provides
    @IntoSet
    fun providePostingCallbackFactoryCompat(viewModel: HomeViewModel): ActionDetails = viewModel.postingCallbackFactory

    /**
     * Hands out single facets so consumers depend only on state, actions or events.
     */
    @Provides
    fun provideState(viewModel: HomeViewModel): HomeViewModel.HomeState = viewModel.state

    @Provides
    fun provideActions(viewModel: HomeViewModel): HomeViewModel.HomeActions = viewModel.actions

    @Provides
    fun provideEvents(viewModel: HomeViewModel): HomeViewModel.HomeEvents = viewModel.events

    /**
     * ViewModelProviders returns the instance held for this activity and asks the factory to build
     * one only on first request.
     */
    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): HomeViewModel {
        val repository = ViewModelProviders.of(target, factory).get(HomeViewModel::class.java)

        return repository
    }
}
