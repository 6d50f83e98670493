/*
 * Supplies FingerprintViewModel.FingerprintObservables by fetching the view model through its
 * provider and passing it to getObservables on the FingerprintViewModelProvider module.
 */
package com.galmerex.di.fingerprint.presenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideFingerprintTrackerFactory implements Factory<FingerprintViewModel.FingerprintObservables> {

    private final FingerprintViewModelProvider viewModelProvider;
    private final Provider<FingerprintViewModel> viewModel;

    public ProvideFingerprintTrackerFactory(
        FingerprintViewModelProvider viewModelProvider,
        Provider<FingerprintViewModel> viewModel
    ) {
        this.viewModelProvider = viewModelProvider;
        this.viewModel = viewModel;
    }

    @Override
    public FingerprintViewModel.FingerprintObservables get() {
        // Resolves the view model late, at call time, so this factory can be built before any view
        // model exists.
        return provideObservables(viewModelProvider, viewModel.get());
    }

    public static ProvideFingerprintTrackerFactory create(
        FingerprintViewModelProvider viewModelProvider,
        Provider<FingerprintViewModel> viewModel
    ) {
        return new ProvideFingerprintTrackerFactory(viewModelProvider, viewModel);
    }

    /**
     * Static form usable without a factory instance; a null from getObservables throws
     * NullPointerException with the message shown rather than being returned.
     */
    public static FingerprintViewModel.FingerprintObservables provideObservables(FingerprintViewModelProvider viewModelProvider, FingerprintViewModel viewModel) {
        return Objects.requireNonNull(viewModelProvider.getObservables(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}
