/*
 * Dagger factory that builds a StatisticsViewModel by passing a ViewModelProvider.Factory, an
 * AppCompatActivity and a String to the module's createViewModel. get() resolves all three inputs
 * from their providers on every call and then delegates to the static provide(), which rejects a
 * null result. Nothing is cached here, so whether a view model is created anew or reused is up to
 * the module and the injected providers.
 */
package com.galmerex.di.interactor;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorViewModelProvider implements Factory<StatisticsViewModel> {
    private final StatisticsViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Kept as a Provider so the String is resolved at get() time, not when this factory is built.
     */
    private final Provider<String> stringProvider;

    public InteractorViewModelProvider(StatisticsViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.stringProvider = stringProvider;
    }

    public static InteractorViewModelProvider create(StatisticsViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        return new InteractorViewModelProvider(module, factoryProvider, activityProvider, stringProvider);
    }

    public static StatisticsViewModel provide(StatisticsViewModelProvider module,
            ViewModelProvider.Factory factory,
            AppCompatActivity activity,
            String value) {
        // Null from createViewModel becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.createViewModel(factory, activity, value),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StatisticsViewModel get() {
        // Java evaluates arguments left to right, so the factory, activity and string providers
        // are queried in that order.
        return provide(module, factoryProvider.get(), activityProvider.get(), stringProvider.get());
    }
}
