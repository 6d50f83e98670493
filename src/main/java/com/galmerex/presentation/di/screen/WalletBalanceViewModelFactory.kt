package com.galmerex.presentation.di.screen

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class WalletBalanceViewModelFactory {

    /**
     * The supplied factory must build the abstract WalletBalanceViewModel. It is scoped to the
     * activity.
     */
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): WalletBalanceViewModel {
        return ViewModelProviders.of(target, factory).get(WalletBalanceViewModel::class.java)
    }

    fun getAccessor(viewModel: WalletBalanceViewModel) = viewModel.accessor

    fun getEditor(viewModel: WalletBalanceViewModel) = viewModel.editor

}
