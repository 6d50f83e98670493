/*
 * Creates the FingerprintViewModel from which the actions, events, state and AddressModel
 * factories in this package derive their bindings. get() resolves a ViewModelProvider.Factory and
 * an AppCompatActivity from their providers. It passes both, with the FingerprintViewModelProvider
 * module, to the static provideFingerprintViewModel. That method leaves construction to the module
 * and refuses a null result with NullPointerException.
 */
package com.galmerex.authentication.biometric.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBiometricViewModelFactory implements Factory<FingerprintViewModel> {
    private final FingerprintViewModelProvider module;

    private final Provider<ViewModelProvider.Factory> factory;

    private final Provider<AppCompatActivity> activity;

    public ProvideBiometricViewModelFactory(FingerprintViewModelProvider module, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
        this.module = module;
        this.factory = factory;
        this.activity = activity;
    }

    public static ProvideBiometricViewModelFactory create(FingerprintViewModelProvider module, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity) {
        return new ProvideBiometricViewModelFactory(module, factory, activity);
    }

    public static FingerprintViewModel provideFingerprintViewModel(FingerprintViewModelProvider instance, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        FingerprintViewModel model = instance.provideFingerprintViewModel(factory, activity);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    @Override
    public FingerprintViewModel get() {
        // Providers are resolved left to right, factory before activity, each time get() is
        // called.
        return provideFingerprintViewModel(module, factory.get(), activity.get());
    }
}
