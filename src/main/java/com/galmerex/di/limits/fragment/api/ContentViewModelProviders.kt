package com.galmerex.di.limits.fragment.api

import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails

/**
 * Each provider hands out one facet of the same view model; the callback factory is exposed as
 * three different types.
 */
class ContentViewModelProviders {

    fun provideNavigation(viewModel : ContentViewModel): ActionDetails = viewModel.navigation

    fun provideAddressModel(viewModel : ContentViewModel): AddressModel = viewModel.callbacks

    fun provideDepositRouter(viewModel : ContentViewModel): DepositRouter = viewModel.callbacks

    fun provideCallbackActionDetails(viewModel : ContentViewModel): ActionDetails = viewModel.callbacks

    fun provideState(viewModel : ContentViewModel): ContentViewModel.ContentState = viewModel.viewState

    fun provideActions(viewModel : ContentViewModel): ContentViewModel.ContentActions = viewModel.actions

    fun provideEvents(viewModel : ContentViewModel): ContentViewModel.ContentEvents = viewModel.events
}
