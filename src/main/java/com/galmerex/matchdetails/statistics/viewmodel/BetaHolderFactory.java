/*
 * Supplies a StatisticsViewModel by giving a ViewModelProvider.Factory, an AppCompatActivity and a
 * String, each drawn from its own Provider, to createViewModel on a held
 * StatisticsViewModelProvider. get calls the three providers on every call and routes through the
 * static provideChecked, which rejects a null view model. BetaModelFactory then turns the view
 * model into an accessor.
 */
package com.galmerex.matchdetails.statistics.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BetaHolderFactory implements Factory<StatisticsViewModel> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    /**
     * A plain module reference shared by all get calls, not a Provider.
     */
    private final StatisticsViewModelProvider moduleHolder;
    private final Provider<String> stringProvider;

    public BetaHolderFactory(StatisticsViewModelProvider statisticsViewModelProvider, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        this.moduleHolder = statisticsViewModelProvider;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
        this.stringProvider = provider3;
    }

    public static BetaHolderFactory create(StatisticsViewModelProvider statisticsViewModelProvider, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        return new BetaHolderFactory(statisticsViewModelProvider, provider, provider2, provider3);
    }

    /**
     * Static so the view model can be built without an instance of this factory. A null from
     * createViewModel makes the check below throw a NullPointerException, so the injection site
     * never sees null.
     */
    public static StatisticsViewModel provideChecked(StatisticsViewModelProvider statisticsViewModelProvider, ViewModelProvider.Factory factory, AppCompatActivity appCompatActivity, String str) {
        StatisticsViewModel createViewModel = statisticsViewModelProvider.createViewModel(factory, appCompatActivity, str);
        Preconditions.checkNotNull(createViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return createViewModel;
    }

    @Override // javax.inject.Provider
    public StatisticsViewModel get() {
        // The providers are called in argument order, and each call yields a fresh lookup.
        return provideChecked(this.moduleHolder, this.factoryProvider.get(), this.activityProvider.get(), this.stringProvider.get());
    }
}
