/*
 * Creates the FingerprintViewModel by passing a ViewModelProvider.Factory and the
 * AppCompatActivity, both read from providers on each get(), to provideViewModel on the
 * FingerprintViewModelProvider module. Unlike the confirm-with-PIN presenter factory, no
 * authentication data is passed in.
 */
package com.galmerex.di.fingerprint.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvideFingerprintPresenterFactory implements Factory<FingerprintViewModel> {

    /**
     * Held as a plain instance, so each get() goes through the same module object.
     */
    private final FingerprintViewModelProvider viewModelProvider;
    private final Provider<ViewModelProvider.Factory> factory;
    private final Provider<AppCompatActivity> activity;

    public ProvideFingerprintPresenterFactory(
        FingerprintViewModelProvider viewModelProvider,
        Provider<ViewModelProvider.Factory> factory,
        Provider<AppCompatActivity> activity
    ) {
        this.viewModelProvider = viewModelProvider;
        this.factory = factory;
        this.activity = activity;
    }

    @Override
    public FingerprintViewModel get() {
        return providePresenter(viewModelProvider, factory.get(), activity.get());
    }

    public static ProvideFingerprintPresenterFactory create(
        FingerprintViewModelProvider viewModelProvider,
        Provider<ViewModelProvider.Factory> factory,
        Provider<AppCompatActivity> activity
    ) {
        return new ProvideFingerprintPresenterFactory(viewModelProvider, factory, activity);
    }

    /**
     * Static variant that needs no factory instance.
     */
    public static FingerprintViewModel providePresenter(
        FingerprintViewModelProvider viewModelProvider,
        ViewModelProvider.Factory factory,
        AppCompatActivity activity
    ) {
        // A null view model from the module triggers a NullPointerException with the message below
        // instead of being injected.
        return Objects.requireNonNull(viewModelProvider.provideViewModel(factory, activity),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
