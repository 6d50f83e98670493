/*
 * Supplies a MatchStatsViewModel by passing a ViewModelProvider.Factory, an AppCompatActivity and
 * a String, each from its own Provider, to obtainViewModel on a held MatchStatsViewModelProvider.
 * get calls the three providers on every call and routes through the static provideChecked, which
 * rejects a null result. DeltaModelFactory turns this view model into the StatsSource used by
 * DeltaPresenterFactory.
 */
package com.galmerex.viewmodel.matchstats;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeltaHolderFactory implements Factory<MatchStatsViewModel> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    /**
     * Held directly, so every get call goes to the same module instance.
     */
    private final MatchStatsViewModelProvider moduleHolder;
    private final Provider<String> stringProvider;

    public DeltaHolderFactory(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        this.moduleHolder = matchStatsViewModelProvider;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
        this.stringProvider = provider3;
    }

    public static DeltaHolderFactory create(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        return new DeltaHolderFactory(matchStatsViewModelProvider, provider, provider2, provider3);
    }

    /**
     * Static so callers holding the dependencies can get the view model without this factory. A
     * null from obtainViewModel makes the check below throw a NullPointerException, so null is
     * never injected.
     */
    public static MatchStatsViewModel provideChecked(MatchStatsViewModelProvider matchStatsViewModelProvider, ViewModelProvider.Factory factory, AppCompatActivity appCompatActivity, String str) {
        MatchStatsViewModel obtainViewModel = matchStatsViewModelProvider.obtainViewModel(factory, appCompatActivity, str);
        Preconditions.checkNotNull(obtainViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return obtainViewModel;
    }

    @Override // javax.inject.Provider
    public MatchStatsViewModel get() {
        // The providers are called in argument order: factory, then activity, then string.
        return provideChecked(this.moduleHolder, this.factoryProvider.get(), this.activityProvider.get(), this.stringProvider.get());
    }
}
