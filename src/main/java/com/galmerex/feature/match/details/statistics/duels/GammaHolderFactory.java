/*
 * Supplies a MatchStatsViewModel by passing a ViewModelProvider.Factory, an AppCompatActivity and
 * a String to getViewModel on a held MatchStatsViewModelProvider. Each of the three values comes
 * from its own Provider. get calls all three providers on every call and sends the result through
 * the static provideChecked, which rejects a null result. The constructor and create only store
 * their arguments and do no work.
 */
package com.galmerex.feature.match.details.statistics.duels;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GammaHolderFactory implements Factory<MatchStatsViewModel> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;
    /**
     * Held as a plain object, not behind a Provider, so every get call uses the same module
     * instance.
     */
    private final MatchStatsViewModelProvider moduleHolder;
    private final Provider<String> stringProvider;

    public GammaHolderFactory(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        this.moduleHolder = matchStatsViewModelProvider;
        this.factoryProvider = provider;
        this.activityProvider = provider2;
        this.stringProvider = provider3;
    }

    public static GammaHolderFactory create(MatchStatsViewModelProvider matchStatsViewModelProvider, Provider<ViewModelProvider.Factory> provider, Provider<AppCompatActivity> provider2, Provider<String> provider3) {
        return new GammaHolderFactory(matchStatsViewModelProvider, provider, provider2, provider3);
    }

    /**
     * Static so code that already holds the four dependencies can get the view model without a
     * factory instance. If getViewModel returns null, the check below throws a
     * NullPointerException with this message, so the null never reaches the injection site.
     */
    public static MatchStatsViewModel provideChecked(MatchStatsViewModelProvider matchStatsViewModelProvider, ViewModelProvider.Factory factory, AppCompatActivity appCompatActivity, String str) {
        MatchStatsViewModel viewModel = matchStatsViewModelProvider.getViewModel(factory, appCompatActivity, str);
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }

    @Override // javax.inject.Provider
    public MatchStatsViewModel get() {
        // The providers are called in argument order (factory, activity, string), so any side
        // effects they have happen in that order.
        return provideChecked(this.moduleHolder, this.factoryProvider.get(), this.activityProvider.get(), this.stringProvider.get());
    }
}
