/*
 * Supplies FingerprintViewModel.FingerprintStateViewModel to the dependency graph. get() takes a
 * FingerprintViewModel from the provider and hands it to the static provideStateViewModel, which
 * calls the module's provideStateViewModel and throws if it returns null. Sibling factories in
 * this package derive the actions and events views from a FingerprintViewModel in the same way.
 */
package com.galmerex.authentication.biometric.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBiometricStatusFactory implements Factory<FingerprintViewModel.FingerprintStateViewModel> {
    private final FingerprintViewModelProvider module;

    private final Provider<FingerprintViewModel> provider;

    public ProvideBiometricStatusFactory(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideBiometricStatusFactory create(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        return new ProvideBiometricStatusFactory(module, provider);
    }

    public static FingerprintViewModel.FingerprintStateViewModel provideStateViewModel(FingerprintViewModelProvider instance, FingerprintViewModel viewModel) {
        FingerprintViewModel.FingerprintStateViewModel result = instance.provideStateViewModel(viewModel);
        // A null from the module ends provision with NullPointerException rather than injecting
        // null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public FingerprintViewModel.FingerprintStateViewModel get() {
        return provideStateViewModel(module, provider.get());
    }
}
