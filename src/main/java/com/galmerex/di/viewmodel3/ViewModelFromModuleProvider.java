/*
 * Dagger factory that creates a MatchStatisticsViewModel by passing a ViewModelProvider.Factory,
 * an AppCompatActivity and a String to the module's createViewModel. get() resolves the three
 * inputs from their providers on every call and then calls the static provide(), which rejects a
 * null result. Because nothing is cached here, whether the view model is reused or rebuilt is
 * decided by the module and the injected providers.
 */
package com.galmerex.di.viewmodel3;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFromModuleProvider implements Factory<MatchStatisticsViewModel> {
    private final MatchStatisticsViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Held as a Provider so the String is looked up when get() runs, not when the factory is
     * built.
     */
    private final Provider<String> stringProvider;

    public ViewModelFromModuleProvider(MatchStatisticsViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.stringProvider = stringProvider;
    }

    public static ViewModelFromModuleProvider create(MatchStatisticsViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        return new ViewModelFromModuleProvider(module, factoryProvider, activityProvider, stringProvider);
    }

    public static MatchStatisticsViewModel provide(MatchStatisticsViewModelProvider module,
            ViewModelProvider.Factory factory,
            AppCompatActivity activity,
            String value) {
        // Null from createViewModel is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.createViewModel(factory, activity, value),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchStatisticsViewModel get() {
        // Java evaluates these arguments left to right, so the factory, activity and string
        // providers are called in that order.
        return provide(module, factoryProvider.get(), activityProvider.get(), stringProvider.get());
    }
}
