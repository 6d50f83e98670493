/*
 * Supplies the shots-package MatchStatsViewModel by handing a ViewModelProvider.Factory, an
 * AppCompatActivity and a String, each from its own Provider, to the create method of a held
 * MatchStatsViewModelFactory. get calls all three providers on each call and routes through the
 * static provideChecked, which refuses a null result.
 */
package com.galmerex.feature.match.details.stats.shots;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpsilonHolderFactory implements Factory<MatchStatsViewModel> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    /**
     * A plain module object reused by every get. Its create method is an instance method taking
     * three arguments, separate from this class's static create.
     */
    private final MatchStatsViewModelFactory moduleHolder;
    private final Provider<String> stringProvider;

    public EpsilonHolderFactory(MatchStatsViewModelFactory matchStatsViewModelFactory, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        this.moduleHolder = matchStatsViewModelFactory;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
        this.stringProvider = provider3;
    }

    public static EpsilonHolderFactory create(MatchStatsViewModelFactory matchStatsViewModelFactory, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        return new EpsilonHolderFactory(matchStatsViewModelFactory, provider, provider2, provider3);
    }

    /**
     * The module's create builds the view model. A null from it makes the check below throw a
     * NullPointerException, so callers never receive null.
     */
    public static MatchStatsViewModel provideChecked(MatchStatsViewModelFactory matchStatsViewModelFactory, ViewModelProvider.Factory factory, AppCompatActivity appCompatActivity, String str) {
        MatchStatsViewModel create = matchStatsViewModelFactory.create(factory, appCompatActivity, str);
        Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
        return create;
    }

    @Override // javax.inject.Provider
    public MatchStatsViewModel get() {
        // The factory, activity and string providers are queried in that order on every call.
        return provideChecked(this.moduleHolder, this.factoryProvider.get(), this.activityProvider.get(), this.stringProvider.get());
    }
}
