/*
 * Exposes the withdraw view model's facets as separate types for injection and creates the
 * activity-scoped view model. The posting callback factory is returned under three different
 * interface types, so one object serves each consumer. createViewModel sets paymentProvider and
 * origin right after obtaining the instance, which the lateinit properties need before submit or
 * status binding.
 */
package com.galmerex.withdraw.di.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import com.galmerex.format.configure

class WithdrawViewModelProvider {
    fun getPostingCallbackFactory(viewModel: WithdrawViewModel): AddressModel = viewModel.postingCallbackFactory
    fun getPostingCallbackBinder(viewModel: WithdrawViewModel): DepositRouter = viewModel.postingCallbackFactory
    fun getPostingCallbackProvider(viewModel: WithdrawViewModel): ActionDetails = viewModel.postingCallbackFactory

    fun getState(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawState = viewModel.state
    fun getInputListener(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawInputListener = viewModel.inputListener
    fun getStatusBinder(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawStatusBinder = viewModel.statusBinder
    fun getEventSource(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawEventSource = viewModel.eventSource

    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        usedPaymentProvider: SupportedPaymentProvider,
        origin: String
    ): WithdrawViewModel {
        // ViewModelProviders returns the same instance for this activity on later calls, so each
        // call overwrites provider and origin on that shared instance.
        return ViewModelProviders.of(target, factory).get(WithdrawViewModel::class.java).configure {
            paymentProvider = usedPaymentProvider
            this.origin = origin
        }
    }
}
