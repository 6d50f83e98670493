/*
 * Obtains the deactivation view model once per activity through ViewModelProviders and hands its
 * parts to Dagger. Every other provider takes that view model as input, so Dagger resolves
 * obtainViewModel first and then reads messageHolder, postingCallbackFactory, formState, actions
 * or navigation from it.
 */
package com.galmerex.accountclosure.di

import dagger.multibindings.IntoSet
import dagger.Provides
import dagger.Module
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.invocation.AddressModel

@Module
class DeactivationViewModelProvider {

    /**
     * Each accessor exposes one part of the view model under a narrower type for injection.
     */
    @Provides @IntoSet
    fun provideRepository(viewModel: DeactivationViewModel): ActionDetails = viewModel.messageHolder

    @Provides @IntoSet
    fun provideNavigator(viewModel: DeactivationViewModel): DepositRouter = viewModel.postingCallbackFactory

    @Provides @IntoSet
    fun provideService(viewModel: DeactivationViewModel): AddressModel = viewModel.postingCallbackFactory

    /**
     * This and provideRepository both feed the ActionDetails set, which therefore receives the
     * message holder and the callback factory.
     */
    @Provides @IntoSet
    fun provideCoordinator(viewModel: DeactivationViewModel): ActionDetails = viewModel.postingCallbackFactory

    /**
     * Unlike the set providers above, these are single bindings, so another provider of the same
     * type would clash with them.
     */
    @Provides
    fun provideFormState(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationFormState = viewModel.formState

    @Provides
    fun provideActions(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationActions = viewModel.actions

    @Provides
    fun provideNavigation(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationNavigation = viewModel.navigation


    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): DeactivationViewModel =
            ViewModelProviders.of(target, factory).get(DeactivationViewModel::class.java)
}
