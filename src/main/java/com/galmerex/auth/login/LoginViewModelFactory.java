/*
 * Dagger factory for the ContentContract that the other login factories receive through their
 * Provider of ContentContract. It calls LoginModule.provideLoginViewModel with a
 * ViewModelProvider.Factory and the hosting AppCompatActivity, both taken from injected providers.
 */
package com.galmerex.auth.login;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<ContentContract> {
    private final LoginModule module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public LoginViewModelFactory(LoginModule module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    public static LoginViewModelFactory create(LoginModule module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider) {
        return new LoginViewModelFactory(module, factoryProvider, activityProvider);
    }

    public static ContentContract provideLoginViewModel(LoginModule module, ViewModelProvider.Factory factory, AppCompatActivity activity) {
        ContentContract contentContract = module.provideLoginViewModel(factory, activity);
        // A null ContentContract throws a NullPointerException with this message, so the factories
        // that depend on it never receive null from this path.
        Preconditions.checkNotNull(contentContract, "Cannot return null from a non-@Nullable @Provides method");
        return contentContract;
    }

    @Override
    public ContentContract get() {
        // Both providers are resolved on every get(), factory first and then activity; whether the
        // same instances come back each time depends on how those providers are scoped.
        return provideLoginViewModel(module, factoryProvider.get(), activityProvider.get());
    }
}
