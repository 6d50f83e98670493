/*
 * Wraps ViewModelsModule.provideFingerprintViewModel as a Dagger Factory. The module and two
 * providers are fixed at construction. get() resolves the providers and passes them to the static
 * provideViewModel, whose null check turns a null module result into an exception.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ResultCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This builds its ViewModel through ViewModelsModule.provideFingerprintViewModel. A ResultCallback
 * and an ApiCallFactory are resolved from their providers on each get() call.
 */
public final class ConfirmFingerprintViewModelFactory implements Factory<ViewModel> {
    private final ViewModelsModule module;
    /**
     * Provider for the first argument of provideFingerprintViewModel.
     */
    private final Provider<ResultCallback> firstProvider;
    private final Provider<ApiCallFactory> secondProvider;

    public ConfirmFingerprintViewModelFactory(ViewModelsModule module, Provider<ResultCallback> firstProvider, Provider<ApiCallFactory> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ConfirmFingerprintViewModelFactory create(ViewModelsModule module, Provider<ResultCallback> firstProvider, Provider<ApiCallFactory> secondProvider) {
        return new ConfirmFingerprintViewModelFactory(module, firstProvider, secondProvider);
    }

    /**
     * Can be used directly with resolved instances, and the ResultCallback must come first to
     * match the module method.
     */
    public static ViewModel provideViewModel(ViewModelsModule module, ResultCallback firstProvider, ApiCallFactory secondProvider) {
        // Throws a NullPointerException with this message on a null result.
        return Preconditions.checkNotNull(module.provideFingerprintViewModel(firstProvider, secondProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // Left-to-right evaluation resolves the ResultCallback before the ApiCallFactory.
        return provideViewModel(module, firstProvider.get(), secondProvider.get());
    }
}
