/*
 * Supplies FingerprintViewModel.FingerprintEventsViewModel, the events-facing view of a
 * FingerprintViewModel, to the dependency graph. Each get() resolves the view model from its
 * provider and routes it through the static provideEventsViewModel. That method asks the
 * FingerprintViewModelProvider module for the events view and fails fast on null.
 */
package com.galmerex.authentication.biometric.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBiometricStateFactory implements Factory<FingerprintViewModel.FingerprintEventsViewModel> {
    private final FingerprintViewModelProvider module;

    private final Provider<FingerprintViewModel> provider;

    public ProvideBiometricStateFactory(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideBiometricStateFactory create(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        return new ProvideBiometricStateFactory(module, provider);
    }

    public static FingerprintViewModel.FingerprintEventsViewModel provideEventsViewModel(FingerprintViewModelProvider instance, FingerprintViewModel viewModel) {
        FingerprintViewModel.FingerprintEventsViewModel result = instance.provideEventsViewModel(viewModel);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public FingerprintViewModel.FingerprintEventsViewModel get() {
        // The view model is fetched from the provider on every call; any reuse across calls
        // depends on how that provider is scoped.
        return provideEventsViewModel(module, provider.get());
    }
}
