/*
 * Dagger module that obtains FingerprintViewModel from the activity's ViewModelProvider and
 * exposes its three facets as separate injectable bindings.
 */
package com.galmerex.di.fingerprint.presenter

import dagger.Module
import dagger.Provides

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

@Module
class FingerprintViewModelProvider {
    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): FingerprintViewModel {
        // The key is the abstract class, so the injected factory must map FingerprintViewModel to
        // a concrete implementation. The same instance is returned for this activity while it is
        // retained.
        return ViewModelProviders.of(target, factory).get(FingerprintViewModel::class.java)
    }

    /**
     * Each facet binding takes FingerprintViewModel, so all three come from the one view model
     * instance that the activity holds.
     */
    @Provides
    fun getButtonTextState(viewModel: FingerprintViewModel) = viewModel.getButtonTextState()
    @Provides
    fun getActions(viewModel: FingerprintViewModel) = viewModel.getActions()
    @Provides
    fun getObservables(viewModel: FingerprintViewModel) = viewModel.getObservables()
}
