/*
 * Exposes the parts of a ContentViewModel to Dagger. The @IntoSet methods add navigation and the
 * callbacks factory into multibound sets, and the one factory is contributed as AddressModel,
 * DepositRouter and ActionDetails, so each view model adds two ActionDetails entries. State,
 * actions and events are provided directly and are read from the view model on each injection.
 */
package com.galmerex.di.limits.fragment.api

import dagger.multibindings.IntoSet
import dagger.Provides
import dagger.Module
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails

@Module
class ContentViewModelProviders {

    @Provides @IntoSet
    fun provideNavigation(viewModel : ContentViewModel): ActionDetails = viewModel.navigation

    @Provides @IntoSet
    fun provideAddressModel(viewModel : ContentViewModel): AddressModel = viewModel.callbacks

    @Provides @IntoSet
    fun provideDepositRouter(viewModel : ContentViewModel): DepositRouter = viewModel.callbacks

    @Provides @IntoSet
    fun provideCallbackActionDetails(viewModel : ContentViewModel): ActionDetails = viewModel.callbacks

    @Provides
    fun provideState(viewModel : ContentViewModel): ContentViewModel.ContentState = viewModel.viewState

    @Provides
    fun provideActions(viewModel : ContentViewModel): ContentViewModel.ContentActions = viewModel.actions

    @Provides
    fun provideEvents(viewModel : ContentViewModel): ContentViewModel.ContentEvents = viewModel.events
}
