package com.galmerex.authentication.biometric.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.remote.api.callback.CallbackFactory

class FingerprintViewModelProvider {
    /**
     * The class key is the abstract type, so the factory must map FingerprintViewModel to a
     * concrete implementation.
     */
    fun provideFingerprintViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): FingerprintViewModel =
        ViewModelProviders.of(target, factory)[FingerprintViewModel::class.java]

    fun provideActionsViewModel(viewModel: FingerprintViewModel) = viewModel.getActionsViewModel()
    fun provideEventsViewModel(viewModel: FingerprintViewModel) = viewModel.getEventsViewModel()
    fun provideStateViewModel(viewModel: FingerprintViewModel) = viewModel.getStateViewModel()

    /**
     * The value from getPostingCallbackFactory is returned typed as CallbackFactory.
     */
    fun provideFingerprintPostingCallbackFactory(
        viewModel: FingerprintViewModel
    ): CallbackFactory = viewModel.getPostingCallbackFactory()
}
