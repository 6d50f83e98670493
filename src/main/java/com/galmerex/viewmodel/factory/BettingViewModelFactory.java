/*
 * Produces a ViewModel for Dagger by fetching an AnalyticsTracker and passing it to
 * SecondaryViewModelsModule.provideAnalyticsViewModel; get() resolves the provider and defers to
 * the static provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the betting ViewModel from SecondaryViewModelsModule. bettingConfigProvider yields an
 * AnalyticsTracker.
 */
public final class BettingViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  private final Provider<AnalyticsTracker> bettingConfigProvider;

  public BettingViewModelFactory(SecondaryViewModelsModule module,
      Provider<AnalyticsTracker> bettingConfigProvider) {
    this.module = module;
    this.bettingConfigProvider = bettingConfigProvider;
  }

  @Override
  public ViewModel get() {
    // Nothing is cached here: every get() calls the tracker provider and the module method again.
    return provideViewModel(module, bettingConfigProvider.get());
  }

  public static BettingViewModelFactory create(SecondaryViewModelsModule module,
      Provider<AnalyticsTracker> bettingConfigProvider) {
    // Static counterpart of the constructor, taking the same module and provider.
    return new BettingViewModelFactory(module, bettingConfigProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule instance, AnalyticsTracker tracker) {
    // checkNotNull throws a NullPointerException with this message if provideAnalyticsViewModel
    // returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsViewModel(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
