/*
 * Supplies FingerprintViewModel.FingerprintActions: on each get() it reads a FingerprintViewModel
 * from its provider and returns what getActions on the FingerprintViewModelProvider module gives
 * for it.
 */
package com.galmerex.di.fingerprint.presenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideFingerprintStateFactory implements Factory<FingerprintViewModel.FingerprintActions> {

    /**
     * One module instance is shared by all calls; only the view model is looked up per call.
     */
    private final FingerprintViewModelProvider viewModelProvider;
    private final Provider<FingerprintViewModel> viewModel;

    public ProvideFingerprintStateFactory(
        FingerprintViewModelProvider viewModelProvider,
        Provider<FingerprintViewModel> viewModel
    ) {
        this.viewModelProvider = viewModelProvider;
        this.viewModel = viewModel;
    }

    @Override
    public FingerprintViewModel.FingerprintActions get() {
        return provideActions(viewModelProvider, viewModel.get());
    }

    public static ProvideFingerprintStateFactory create(
        FingerprintViewModelProvider viewModelProvider,
        Provider<FingerprintViewModel> viewModel
    ) {
        return new ProvideFingerprintStateFactory(viewModelProvider, viewModel);
    }

    public static FingerprintViewModel.FingerprintActions provideActions(FingerprintViewModelProvider viewModelProvider, FingerprintViewModel viewModel) {
        // A null actions object fails here with a NullPointerException instead of reaching the
        // injection site.
        return Objects.requireNonNull(viewModelProvider.getActions(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}
