/*
 * Dagger factory that, on each get(), builds a new StatisticsViewModel from the StatisticsBinder
 * its provider returns. The provider is not queried before get() runs.
 */
package com.galmerex.match.stats.bind;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewDependencyFactory implements Factory<StatisticsViewModel> {
  private final Provider<StatisticsBinder> overviewProvider;

  public OverviewDependencyFactory(Provider<StatisticsBinder> overviewProvider) {
    this.overviewProvider = overviewProvider;
  }

  public static OverviewDependencyFactory create(Provider<StatisticsBinder> overviewProvider) {
    return new OverviewDependencyFactory(overviewProvider);
  }

  @Override
  public StatisticsViewModel get() {
    return new StatisticsViewModel(overviewProvider.get());
  }
}
