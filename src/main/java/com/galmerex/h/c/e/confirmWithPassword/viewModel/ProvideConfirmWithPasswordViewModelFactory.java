/*
 * Builds the ConfirmWithPasswordViewModel that the posting, navigation, result-channel, toolbar
 * and AddressModel factories in this package derive from. get() resolves a
 * ViewModelProvider.Factory, an AppCompatActivity and the AuthConfirmationData from their
 * providers. It then passes them with the ConfirmWithPasswordBinder to the static
 * provideConfirmWithPasswordViewModel. That method leaves construction to the binder and throws
 * NullPointerException if it returns null.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.authentication.AuthConfirmationData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfirmWithPasswordViewModelFactory implements Factory<ConfirmWithPasswordViewModel> {
    private final ConfirmWithPasswordBinder binder;

    private final Provider<ViewModelProvider.Factory> factory;

    private final Provider<AppCompatActivity> activity;

    /**
     * Confirmation data handed to the binder alongside the factory and activity when the view
     * model is built.
     */
    private final Provider<AuthConfirmationData> data;

    public ProvideConfirmWithPasswordViewModelFactory(ConfirmWithPasswordBinder binder, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity, Provider<AuthConfirmationData> data) {
        this.binder = binder;
        this.factory = factory;
        this.activity = activity;
        this.data = data;
    }

    public static ProvideConfirmWithPasswordViewModelFactory create(ConfirmWithPasswordBinder binder, Provider<ViewModelProvider.Factory> factory, Provider<AppCompatActivity> activity, Provider<AuthConfirmationData> data) {
        return new ProvideConfirmWithPasswordViewModelFactory(binder, factory, activity, data);
    }

    public static ConfirmWithPasswordViewModel provideConfirmWithPasswordViewModel(ConfirmWithPasswordBinder instance, ViewModelProvider.Factory factory, AppCompatActivity activity, AuthConfirmationData data) {
        ConfirmWithPasswordViewModel model = instance.provideConfirmWithPasswordViewModel(factory, activity, data);
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    @Override
    public ConfirmWithPasswordViewModel get() {
        // The three providers are resolved in argument order, factory, activity, then data, on
        // every call.
        return provideConfirmWithPasswordViewModel(binder, factory.get(), activity.get(), data.get());
    }
}
