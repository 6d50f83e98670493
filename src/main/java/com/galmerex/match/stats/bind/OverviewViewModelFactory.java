/*
 * Dagger factory that builds a StatisticsBinder from a LifecycleOwner and a
 * MatchStatsViewModel.StatisticSource. Both providers are stored at construction and read only in
 * get(), so each call constructs a new binder.
 */
package com.galmerex.match.stats.bind;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.match.details.stats.shots.MatchStatsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModelFactory implements Factory<StatisticsBinder> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies the StatisticSource handed to the binder as its second argument.
   */
  private final Provider<MatchStatsViewModel.StatisticSource> dependencyProvider;

  public OverviewViewModelFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MatchStatsViewModel.StatisticSource> dependencyProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static OverviewViewModelFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MatchStatsViewModel.StatisticSource> dependencyProvider) {
    return new OverviewViewModelFactory(lifecycleOwnerProvider, dependencyProvider);
  }

  @Override
  public StatisticsBinder get() {
    // Order matters: lifecycle owner first, statistic source second.
    return new StatisticsBinder(lifecycleOwnerProvider.get(), dependencyProvider.get());
  }
}
