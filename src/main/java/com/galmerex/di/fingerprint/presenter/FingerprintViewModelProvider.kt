package com.galmerex.di.fingerprint.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class FingerprintViewModelProvider {
    /**
     * The view model is scoped to the activity, so every fragment in that activity gets the same
     * instance from the factory.
     */
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): FingerprintViewModel {
        return ViewModelProviders.of(target, factory).get(FingerprintViewModel::class.java)
    }

    /**
     * These pass-throughs only forward to the view model and hold no state of their own.
     */
    fun getButtonTextState(viewModel: FingerprintViewModel) = viewModel.getButtonTextState()
    fun getActions(viewModel: FingerprintViewModel) = viewModel.getActions()
    fun getObservables(viewModel: FingerprintViewModel) = viewModel.getObservables()
}
