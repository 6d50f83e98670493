/*
 * Dagger module that gets the wallet balance view model through the injected factory and provides
 * its accessor and editor as separate bindings. Both come from the activity's single stored
 * instance, so a listener added through the editor receives that accessor's formatted balances.
 */
package com.galmerex.presentation.di.screen

import dagger.Provides
import dagger.Module
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class WalletBalanceViewModelFactory {

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): WalletBalanceViewModel {
        return ViewModelProviders.of(target, factory).get(WalletBalanceViewModel::class.java)
    }

    @Provides
    fun getAccessor(viewModel: WalletBalanceViewModel) = viewModel.accessor

    @Provides
    fun getEditor(viewModel: WalletBalanceViewModel) = viewModel.editor

}
