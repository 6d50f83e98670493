/*
 * Supplies FingerprintViewModel.FingerprintActionsViewModel to the dependency graph by deriving it
 * from a FingerprintViewModel. get() pulls the view model from the injected provider and passes
 * it, with the FingerprintViewModelProvider module, to the static provideActionsViewModel. That
 * method delegates to the module and rejects a null result. The static create and
 * provideActionsViewModel let callers build the factory, or run the same provision without holding
 * an instance.
 */
package com.galmerex.authentication.biometric.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBiometricEventFactory implements Factory<FingerprintViewModel.FingerprintActionsViewModel> {
    private final FingerprintViewModelProvider module;

    private final Provider<FingerprintViewModel> provider;

    public ProvideBiometricEventFactory(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideBiometricEventFactory create(FingerprintViewModelProvider module, Provider<FingerprintViewModel> provider) {
        return new ProvideBiometricEventFactory(module, provider);
    }

    public static FingerprintViewModel.FingerprintActionsViewModel provideActionsViewModel(FingerprintViewModelProvider instance, FingerprintViewModel viewModel) {
        FingerprintViewModel.FingerprintActionsViewModel result = instance.provideActionsViewModel(viewModel);
        // Throws NullPointerException with this message if the module returns null, since the
        // binding is not marked nullable.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public FingerprintViewModel.FingerprintActionsViewModel get() {
        return provideActionsViewModel(module, provider.get());
    }
}
