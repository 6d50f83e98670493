package com.galmerex.accountclosure.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.invocation.AddressModel

class DeactivationViewModelProvider {

    /**
     * Each accessor exposes one part of the view model under a narrower type for injection.
     */
    fun provideRepository(viewModel: DeactivationViewModel): ActionDetails = viewModel.messageHolder

    fun provideNavigator(viewModel: DeactivationViewModel): DepositRouter = viewModel.postingCallbackFactory

    fun provideService(viewModel: DeactivationViewModel): AddressModel = viewModel.postingCallbackFactory

    fun provideCoordinator(viewModel: DeactivationViewModel): ActionDetails = viewModel.postingCallbackFactory

    fun provideFormState(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationFormState = viewModel.formState

    fun provideActions(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationActions = viewModel.actions

    fun provideNavigation(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationNavigation = viewModel.navigation


    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): DeactivationViewModel =
            ViewModelProviders.of(target, factory).get(DeactivationViewModel::class.java)
}
