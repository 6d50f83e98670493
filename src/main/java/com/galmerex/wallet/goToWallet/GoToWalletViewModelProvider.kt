/*
 * Dagger module that gets the go-to-wallet view model scoped to the injected activity and provides
 * its events, signals and router as separate bindings.
 */
package com.galmerex.wallet.goToWallet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class GoToWalletViewModelProvider
{
    @Provides
    fun getViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): GoToWalletViewModel
    {
        // Keyed by the activity, so every call within one activity returns the same view model.
        // The factory has to create a concrete subclass, because the requested class is abstract.
        return ViewModelProviders.of(target, factory).get(GoToWalletViewModel::class.java)
    }

    @Provides
    fun getSignals(viewModel: GoToWalletViewModel): GoToWalletViewModel.GoToWalletSignals
    {
        return viewModel.signals
    }

    @Provides
    fun getEvents(viewModel: GoToWalletViewModel): GoToWalletViewModel.GoToWalletEvents
    {
        return viewModel.events
    }

    @Provides
    fun getRouter(viewModel: GoToWalletViewModel): GoToWalletViewModel.GoToWalletRouter
    {
        return viewModel.router
    }
}
