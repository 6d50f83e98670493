/*
 * Dagger module that gets WithdrawViewModel from the target fragment with the supplied factory,
 * then provides its state, actions and events as separate bindings.
 */
package com.galmerex.withdraw.confirm

import dagger.Provides
import dagger.Module
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class WithdrawViewModelProvider {

    @Provides
    fun getState(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawState {
        return viewModel.state
    }

    @Provides
    fun getActions(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawViewActions {
        return viewModel.actions
    }

    @Provides
    fun getEvents(viewModel: WithdrawViewModel): WithdrawViewModel.WithdrawEvents {
        return viewModel.events
    }

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: Fragment): WithdrawViewModel {
        // Lookups for the same fragment return the same instance, and the factory chooses the
        // concrete subclass.
        return ViewModelProviders.of(target, factory)[WithdrawViewModel::class.java]
    }
}
