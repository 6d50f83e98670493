/*
 * Wraps one ViewModelsModule method as a Dagger Factory. The module and two providers are captured
 * at construction, and get() resolves the providers and delegates to the static provideViewModel,
 * which throws if the module yields null.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.authentication.biometric.di.BiometricDelegate;
import com.galmerex.di.response.ApiCallFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This builds its ViewModel through ViewModelsModule.provideProfileViewModel, using a biometric
 * delegate and an ApiCallFactory. Both are fetched fresh on each get() call.
 */
public final class AuthenticationViewModelFactory implements Factory<ViewModel> {
    /**
     * The module instance whose provideProfileViewModel does the actual construction.
     */
    private final ViewModelsModule module;
    private final Provider<BiometricDelegate> firstProvider;
    private final Provider<ApiCallFactory> secondProvider;

    public AuthenticationViewModelFactory(ViewModelsModule module, Provider<BiometricDelegate> firstProvider, Provider<ApiCallFactory> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static AuthenticationViewModelFactory create(ViewModelsModule module, Provider<BiometricDelegate> firstProvider, Provider<ApiCallFactory> secondProvider) {
        return new AuthenticationViewModelFactory(module, firstProvider, secondProvider);
    }

    public static ViewModel provideViewModel(ViewModelsModule module, BiometricDelegate firstProvider, ApiCallFactory secondProvider) {
        // A null from provideProfileViewModel is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideProfileViewModel(firstProvider, secondProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // The BiometricDelegate is resolved before the ApiCallFactory because Java evaluates
        // arguments left to right.
        return provideViewModel(module, firstProvider.get(), secondProvider.get());
    }
}
