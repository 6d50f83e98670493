package com.galmerex.deposit.usecase

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.deposit.usecase.DepositViewModel.DepositActions
import com.galmerex.deposit.usecase.DepositViewModel.DepositEvents
import com.galmerex.deposit.usecase.DepositViewModel.DepositHost
import com.galmerex.deposit.usecase.DepositViewModel.DepositState
import com.galmerex.deposit.usecase.DepositViewModel.DepositView
import com.galmerex.format.configure

/**
 * Every provider returns a facet of the one view model, so all injected pieces share the same
 * instance and state.
 */
internal class DepositViewModelModule {

    /**
     * The delegate is returned under three different interface types, so it has to implement every
     * one of them.
     */
    fun provideCardInputDelegate(viewModel: DepositViewModel): AddressModel {
        return viewModel.delegate
    }

    fun provideAmountInputDelegate(viewModel: DepositViewModel): DepositRouter {
        return viewModel.delegate
    }

    fun provideBaseView(viewModel: DepositViewModel): ActionDetails {
        return viewModel.delegate
    }

    fun provideDepositHost(viewModel: DepositViewModel): DepositHost {
        return viewModel.depositHost
    }

    fun provideDepositState(viewModel: DepositViewModel): DepositState {
        return viewModel.depositState
    }

    fun provideDepositActions(viewModel: DepositViewModel): DepositActions {
        return viewModel.depositActions
    }

    fun provideDepositView(viewModel: DepositViewModel): DepositView {
        return viewModel.depositView
    }

    fun provideDepositEvents(viewModel: DepositViewModel): DepositEvents {
        return viewModel.depositEvents
    }

    fun createDepositViewModel(
        viewModelFactory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        origin: String,
        @StringRes notificationResId: Int
    ): DepositViewModel {
        // Scoped to the activity, so a recreated activity gets back the existing instance and
        // origin and notification are applied to it again.
        return ViewModelProviders.of(target, viewModelFactory).get(DepositViewModel::class.java).configure {
            setOrigin(origin)
            setNotificationResId(notificationResId)
        }
    }
}
