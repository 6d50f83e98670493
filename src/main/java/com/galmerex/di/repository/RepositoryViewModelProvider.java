/*
 * Dagger factory that yields a MatchViewModel by passing a ViewModelProvider.Factory, an
 * AppCompatActivity and a String to the module's obtainViewModel. get() fetches all three inputs
 * from their providers on every call and delegates to the static provide(), which rejects null.
 * Nothing is stored here, so whether a MatchViewModel instance is shared or new is governed by the
 * module and the providers feeding it.
 */
package com.galmerex.di.repository;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryViewModelProvider implements Factory<MatchViewModel> {
    private final MatchViewModelProvider module;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    private final Provider<AppCompatActivity> activityProvider;
    /**
     * Kept as a Provider so the String is resolved per get() call.
     */
    private final Provider<String> stringProvider;

    public RepositoryViewModelProvider(MatchViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.stringProvider = stringProvider;
    }

    public static RepositoryViewModelProvider create(MatchViewModelProvider module,
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<String> stringProvider) {
        return new RepositoryViewModelProvider(module, factoryProvider, activityProvider, stringProvider);
    }

    public static MatchViewModel provide(MatchViewModelProvider module,
            ViewModelProvider.Factory factory,
            AppCompatActivity activity,
            String value) {
        // If obtainViewModel returns null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(module.obtainViewModel(factory, activity, value),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchViewModel get() {
        // Inputs are resolved left to right: factory, activity, then string.
        return provide(module, factoryProvider.get(), activityProvider.get(), stringProvider.get());
    }
}
