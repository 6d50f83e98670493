/*
 * Supplies a TimePeriodFilter by handing the TransactionsFilterActivity from activityProvider to
 * TransactionsFilterModule.getTimePeriodFilter. The activity is not read at construction:
 * activityProvider is queried again on every get call.
 */
package com.galmerex.feature.transactionsFilter.activity;

import com.galmerex.data.model.wallet.TimePeriodFilter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsFilterActivityModuleProvideFilterFactory implements Factory<TimePeriodFilter> {
  private final TransactionsFilterModule module;

  private final Provider<TransactionsFilterActivity> activityProvider;

  public TransactionsFilterActivityModuleProvideFilterFactory(TransactionsFilterModule module,
      Provider<TransactionsFilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionsFilterActivityModuleProvideFilterFactory create(
      TransactionsFilterModule module, Provider<TransactionsFilterActivity> activityProvider) {
    return new TransactionsFilterActivityModuleProvideFilterFactory(module, activityProvider);
  }

  /**
   * Returns whatever filter the module builds for this activity. If getTimePeriodFilter returns
   * null, checkNotNull throws a NullPointerException rather than letting a null filter through.
   */
  public static TimePeriodFilter provideFilter(TransactionsFilterModule module,
      TransactionsFilterActivity activity) {
    TimePeriodFilter provideFilter = module.getTimePeriodFilter(activity);
    return Preconditions.checkNotNull(provideFilter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimePeriodFilter get() {
    return provideFilter(module, activityProvider.get());
  }


}
