package com.galmerex.withdraw.confirm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class WithdrawViewModelProvider {

    fun getState(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawState {
        return viewModel.state
    }

    fun getActions(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawViewActions {
        return viewModel.actions
    }

    fun getEvents(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawEvents {
        return viewModel.events
    }

    fun createViewModel(factory: ViewModelProvider.Factory, target: Fragment): WithdrawViewModel {
        // The instance is scoped to the fragment; the factory must be able to build the abstract
        // WithdrawViewModel type.
        return ViewModelProviders.of(target, factory)[WithdrawViewModel::class.java]
    }
}
