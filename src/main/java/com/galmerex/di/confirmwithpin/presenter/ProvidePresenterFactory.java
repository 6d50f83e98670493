/*
 * Creates the PinConfirmViewModel for the confirm-with-PIN screen. On each get() it pulls a
 * ViewModelProvider.Factory, the AppCompatActivity and the AuthConfirmationData from their
 * providers and hands all three, together with the PinConfirmViewModelFactory module, to
 * createViewModel.
 */
package com.galmerex.di.confirmwithpin.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.authentication.AuthConfirmationData;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<PinConfirmViewModel> {

    private final PinConfirmViewModelFactory viewModelFactory;
    private final Provider<ViewModelProvider.Factory> factory;
    private final Provider<AppCompatActivity> activity;
    private final Provider<AuthConfirmationData> authData;

    public ProvidePresenterFactory(
        PinConfirmViewModelFactory viewModelFactory,
        Provider<ViewModelProvider.Factory> factory,
        Provider<AppCompatActivity> activity,
        Provider<AuthConfirmationData> authData
    ) {
        this.viewModelFactory = viewModelFactory;
        this.factory = factory;
        this.activity = activity;
        this.authData = authData;
    }

    @Override
    public PinConfirmViewModel get() {
        // The three providers are read in argument order, view model factory, then activity, then
        // auth data, before the static method runs.
        return providePresenter(viewModelFactory, factory.get(), activity.get(), authData.get());
    }

    public static ProvidePresenterFactory create(
        PinConfirmViewModelFactory viewModelFactory,
        Provider<ViewModelProvider.Factory> factory,
        Provider<AppCompatActivity> activity,
        Provider<AuthConfirmationData> authData
    ) {
        return new ProvidePresenterFactory(viewModelFactory, factory, activity, authData);
    }

    /**
     * Static entry point that lets callers build the view model without a factory instance; it
     * adds only the null check to what createViewModel returns.
     */
    public static PinConfirmViewModel providePresenter(
        PinConfirmViewModelFactory viewModelFactory,
        ViewModelProvider.Factory factory,
        AppCompatActivity activity,
        AuthConfirmationData authData
    ) {
        // A null view model ends the injection with a NullPointerException carrying the message
        // below.
        return Objects.requireNonNull(viewModelFactory.createViewModel(factory, activity, authData),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

}
