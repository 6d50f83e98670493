/*
 * Supplies FingerprintViewModel.ButtonTextState by taking the view model from its provider and
 * asking the FingerprintViewModelProvider module for its button text state via getButtonTextState.
 */
package com.galmerex.di.fingerprint.presenter;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideFingerprintRouterFactory implements Factory<FingerprintViewModel.ButtonTextState> {

    private final FingerprintViewModelProvider viewModelProvider;
    private final Provider<FingerprintViewModel> viewModel;

    public ProvideFingerprintRouterFactory(
        FingerprintViewModelProvider viewModelProvider,
        Provider<FingerprintViewModel> viewModel
    ) {
        this.viewModelProvider = viewModelProvider;
        this.viewModel = viewModel;
    }

    @Override
    public FingerprintViewModel.ButtonTextState get() {
        // The view model provider is consulted on every call and nothing is cached here.
        return provideButtonTextState(viewModelProvider, viewModel.get());
    }

    public static ProvideFingerprintRouterFactory create(
        FingerprintViewModelProvider viewModelProvider,
        Provider<FingerprintViewModel> viewModel
    ) {
        return new ProvideFingerprintRouterFactory(viewModelProvider, viewModel);
    }

    public static FingerprintViewModel.ButtonTextState provideButtonTextState(FingerprintViewModelProvider viewModelProvider, FingerprintViewModel viewModel) {
        // requireNonNull stops a null ButtonTextState at this point with a NullPointerException
        // and the given message.
        return Objects.requireNonNull(viewModelProvider.getButtonTextState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}
