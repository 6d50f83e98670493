package com.galmerex.withdraw.content.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails

internal class WithdrawNewViewModels {

    /**
     * Scoped to the activity, so every caller within that activity shares one view model instance.
     */
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): WithdrawNewVM =
            ViewModelProviders.of(target, factory).get(WithdrawNewVM::class.java)

    /**
     * Each provider only exposes a member of the shared view model; the provider names do not
     * match the member types they return.
     */
    fun provideSplitState(viewModel: WithdrawNewVM): WithdrawNewVM.WalletEvents = viewModel.events

    fun provideMethodsState(viewModel: WithdrawNewVM): WithdrawNewVM.WalletDependencies = viewModel.navigation

    fun provideLoadingState(viewModel: WithdrawNewVM): WithdrawNewVM.WalletActions = viewModel.actions

    fun provideErrorState(viewModel: WithdrawNewVM): WithdrawNewVM.WalletState = viewModel.state

    fun provideSubmitState(viewModel: WithdrawNewVM): WithdrawNewVM.WalletRouter = viewModel.transfers

    // The view model's dependencies object serves all three component interfaces.
    fun provideFeeDetails(viewModel: WithdrawNewVM): ActionDetails = viewModel.dependencies

    fun provideAmountInput(viewModel: WithdrawNewVM): DepositRouter = viewModel.dependencies

    fun providePaymentDetails(viewModel: WithdrawNewVM): AddressModel = viewModel.dependencies
}
