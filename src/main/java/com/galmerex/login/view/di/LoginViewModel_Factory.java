/*
 * Obtains a MatchSharesViewModel through the TradingViewModelProvider module by combining a
 * ViewModelProvider.Factory, the hosting AppCompatActivity and a String key. get() pulls all three
 * from their providers at call time and hands them, together with the fixed module, to the static
 * provideLoginViewModel. That method delegates to obtainViewModel and turns a null result into a
 * NullPointerException. The resulting view model is the input LoginRouter_Factory reads
 * ShareFigures from.
 */
package com.galmerex.login.view.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchSharesViewModel}.
 */
public final class LoginViewModel_Factory implements Factory<MatchSharesViewModel> {

    /**
     * Unlike the other three dependencies, the module is a direct reference rather than a
     * Provider, so the same module object is used for every call.
     */
    private final TradingViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<String> keyProvider;

    public LoginViewModel_Factory(TradingViewModelProvider module,
                                  Provider<ViewModelProvider.Factory> factoryProvider,
                                  Provider<AppCompatActivity> activityProvider,
                                  Provider<String> keyProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.keyProvider = keyProvider;
    }

    public static LoginViewModel_Factory create(TradingViewModelProvider module,
                                             Provider<ViewModelProvider.Factory> factoryProvider,
                                             Provider<AppCompatActivity> activityProvider,
                                             Provider<String> keyProvider) {
        return new LoginViewModel_Factory(module, factoryProvider, activityProvider, keyProvider);
    }

    /**
     * Static so the view model can be obtained from arguments that are already resolved. The
     * argument order is factory, activity, key, the same order obtainViewModel takes them in.
     */
    public static MatchSharesViewModel provideLoginViewModel(TradingViewModelProvider module,
                                                          ViewModelProvider.Factory factory,
                                                          AppCompatActivity activity,
                                                          String key) {
        return Preconditions.checkNotNull(
                module.obtainViewModel(factory, activity, key),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The providers are called in parameter order: factory is resolved before activity, and
     * activity before key.
     */
    @Override
    public MatchSharesViewModel get() {
        return provideLoginViewModel(
                module, factoryProvider.get(), activityProvider.get(), keyProvider.get());
    }
}
