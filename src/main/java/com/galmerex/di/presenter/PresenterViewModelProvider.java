/*
 * Dagger factory that produces a MatchStatsViewModel by handing a ViewModelProvider.Factory, an
 * AppCompatActivity and a String to the module's createViewModel. get() resolves the three inputs
 * from their providers on every call, then delegates to the static provide(), which refuses a null
 * result. No instance is held here, so reuse or recreation of the view model depends on the module
 * and the injected providers.
 */
package com.galmerex.di.presenter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterViewModelProvider implements Factory<MatchStatsViewModel> {
    private final MatchStatsViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Held as a Provider so the String value is looked up when get() runs, not at construction.
     */
    private final Provider<String> stringProvider;

    public PresenterViewModelProvider(MatchStatsViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.stringProvider = stringProvider;
    }

    public static PresenterViewModelProvider create(MatchStatsViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        return new PresenterViewModelProvider(module, factoryProvider, activityProvider, stringProvider);
    }

    public static MatchStatsViewModel provide(MatchStatsViewModelProvider module,
            ViewModelProvider.Factory factory,
            AppCompatActivity activity,
            String value) {
        // A null view model from the module raises NullPointerException with this message.
        return Preconditions.checkNotNull(module.createViewModel(factory, activity, value),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchStatsViewModel get() {
        // Arguments are evaluated left to right: factory, then activity, then string provider.
        return provide(module, factoryProvider.get(), activityProvider.get(), stringProvider.get());
    }
}
