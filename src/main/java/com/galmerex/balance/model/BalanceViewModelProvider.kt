/*
 * Dagger module that obtains the view model for the injected activity through the supplied
 * factory, then exposes its balance source so presenters can inject it directly.
 */
package com.galmerex.balance.model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class BalanceViewModelProvider {

    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity
    ): BalanceViewModel {
        // The factory must be able to build an instance for the abstract BalanceViewModel class
        // key.
        return ViewModelProviders
            .of(target, factory)
            .get(BalanceViewModel::class.java)
    }

    @Provides
    fun balancesOf(viewModel: BalanceViewModel): BalanceViewModel.BalanceSource {
        return viewModel.balances
    }
}
