/*
 * Dagger module that obtains the activity's WalletViewModel and exposes its parts as separate
 * bindings. Every provider after createViewModel takes that view model and returns one of its
 * properties, so all bindings read from the same instance. The last three add the dependencies
 * object into multibound sets, where it joins any other contributions.
 */
package com.galmerex.withdraw.content.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal class WithdrawNewViewModels {

    /**
     * The ViewModel store belongs to the activity, so repeated requests for the same activity
     * return the existing view model rather than building another through the factory.
     */
    @Provides fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): WalletViewModel =
            ViewModelProviders.of(target, factory).get(WalletViewModel::class.java)

    @Provides fun provideSplitState(viewModel: WalletViewModel): WalletViewModel.WalletEvents = viewModel.events

    @Provides fun provideMethodsState(viewModel: WalletViewModel): WalletViewModel.WalletDependencies = viewModel.navigation

    @Provides fun provideLoadingState(viewModel: WalletViewModel): WalletViewModel.WalletActions = viewModel.actions

    @Provides fun provideErrorState(viewModel: WalletViewModel): WalletViewModel.WalletState = viewModel.state

    @Provides fun provideSubmitState(viewModel: WalletViewModel): WalletViewModel.WalletRouter = viewModel.transfers

    // The view model's dependencies object serves all three component interfaces.
    @Provides @IntoSet fun provideFeeDetails(viewModel: WalletViewModel): ActionDetails = viewModel.dependencies

    @Provides @IntoSet fun provideAmountInput(viewModel: WalletViewModel): DepositRouter = viewModel.dependencies

    @Provides @IntoSet fun providePaymentDetails(viewModel: WalletViewModel): AddressModel = viewModel.dependencies
}
