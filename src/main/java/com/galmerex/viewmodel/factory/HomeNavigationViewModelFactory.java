/*
 * Supplies a ViewModel to Dagger from HomeViewModelsModule.provideHomeViewModel, which receives a
 * BalanceSource and an AnalyticsTracker. get() resolves both providers and passes them to the
 * static provideViewModel, which rejects a null module result.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.feature.home.activity.modules.BalanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNavigationViewModelFactory implements Factory<ViewModel> {
    private final HomeViewModelsModule module;
    private final Provider<BalanceSource> firstProvider;
    private final Provider<AnalyticsTracker> secondProvider;

    public HomeNavigationViewModelFactory(HomeViewModelsModule module, Provider<BalanceSource> firstProvider, Provider<AnalyticsTracker> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static HomeNavigationViewModelFactory create(HomeViewModelsModule module, Provider<BalanceSource> firstProvider, Provider<AnalyticsTracker> secondProvider) {
        return new HomeNavigationViewModelFactory(module, firstProvider, secondProvider);
    }

    /**
     * Can be called with already-resolved objects, and BalanceSource must precede AnalyticsTracker
     * to match the module method.
     */
    public static ViewModel provideViewModel(HomeViewModelsModule module, BalanceSource firstProvider, AnalyticsTracker secondProvider) {
        // checkNotNull raises a NullPointerException with this message if provideHomeViewModel
        // returns null.
        return Preconditions.checkNotNull(module.provideHomeViewModel(firstProvider, secondProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewModel get() {
        // BalanceSource is resolved before AnalyticsTracker, following Java's left-to-right
        // argument order.
        return provideViewModel(module, firstProvider.get(), secondProvider.get());
    }
}
