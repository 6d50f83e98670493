/*
 * Dagger module that gets the fingerprint ViewModel from the activity's ViewModel store and
 * exposes its parts for injection. Because the ViewModel is scoped to the target activity, all
 * consumers in that activity share one instance, and the state, actions and events parts come from
 * it. The posting callback factory is added to a set multibinding.
 */
package com.galmerex.authentication.biometric.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class FingerprintViewModelProvider {
    /**
     * Scoped to the activity, so the same instance survives configuration changes while the
     * activity's ViewModel store is kept.
     */
    @Provides
    fun provideFingerprintViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): FingerprintViewModel =
        ViewModelProviders.of(target, factory)[FingerprintViewModel::class.java]

    @Provides
    fun provideActionsViewModel(viewModel: FingerprintViewModel) = viewModel.getActionsViewModel()
    @Provides
    fun provideEventsViewModel(viewModel: FingerprintViewModel) = viewModel.getEventsViewModel()
    @Provides
    fun provideStateViewModel(viewModel: FingerprintViewModel) = viewModel.getStateViewModel()

    /**
     * The value from getPostingCallbackFactory is returned typed as AddressModel.
     */
    @Provides
    @IntoSet
    fun provideFingerprintPostingCallbackFactory(
        viewModel: FingerprintViewModel
    ): AddressModel = viewModel.getPostingCallbackFactory()
}
