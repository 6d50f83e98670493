/*
 * Supplies a MatchViewModel by calling MatchViewModelProvider.createViewModel with a
 * ViewModelProvider.Factory, the current AppCompatActivity and a String. get() takes those three
 * values from its providers and hands them to the static provideViewModel. Callers that already
 * hold the values can call provideViewModel directly. A null view model is rejected here rather
 * than passed on to anything that depends on it.
 */
package com.galmerex.match.di.component;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchViewModelFactory implements Factory<MatchViewModel> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    /**
     * module is held directly rather than through a Provider, so every get() call goes to the same
     * MatchViewModelProvider instance.
     */
    private final MatchViewModelProvider module;
    private final Provider<String> stringProvider;

    public MatchViewModelFactory(MatchViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> stringProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
        this.stringProvider = stringProvider;
    }

    public static MatchViewModelFactory create(MatchViewModelProvider module, Provider<ViewModelProvider.Factory> factoryProvider, Provider<AppCompatActivity> activityProvider, Provider<String> stringProvider) {
        return new MatchViewModelFactory(module, factoryProvider, activityProvider, stringProvider);
    }

    /**
     * Throws NullPointerException with the given message if createViewModel returns null, so a
     * caller of this method never receives null.
     */
    public static MatchViewModel provideViewModel(MatchViewModelProvider matchViewModelProvider, ViewModelProvider.Factory factory, AppCompatActivity appCompatActivity, String value) {
        MatchViewModel matchViewModel = matchViewModelProvider.createViewModel(factory, appCompatActivity, value);
        Preconditions.checkNotNull(matchViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return matchViewModel;
    }

    @Override // javax.inject.Provider
    public MatchViewModel get() {
        return provideViewModel(this.module, this.factoryProvider.get(), this.activityProvider.get(), this.stringProvider.get());
    }
}
