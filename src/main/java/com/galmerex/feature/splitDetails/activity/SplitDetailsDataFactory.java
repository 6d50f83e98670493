/*
 * Supplies a SplitDetails by handing the current SplitDetailsActivity to
 * SplitDetailsModule.provideSplitDetails and rejecting a null result. The instance method get and
 * the static provideSplitDetails follow the same path, so a caller that already holds the module
 * and the activity can skip the provider.
 */
package com.galmerex.feature.splitDetails.activity;

import com.galmerex.data.model.trading.SplitDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplitDetailsDataFactory implements Factory<SplitDetails> {
  private final SplitDetailsModule module;

  private final Provider<SplitDetailsActivity> activityProvider;

  public SplitDetailsDataFactory(SplitDetailsModule module,
      Provider<SplitDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplitDetails get() {
    // The activity is fetched from its provider on every call, so each result is built from
    // whatever activity the provider returns at that moment.
    return provideSplitDetails(module, activityProvider.get());
  }

  public static SplitDetailsDataFactory create(SplitDetailsModule module,
      Provider<SplitDetailsActivity> activityProvider) {
    return new SplitDetailsDataFactory(module, activityProvider);
  }

  public static SplitDetails provideSplitDetails(SplitDetailsModule instance,
      SplitDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.provideSplitDetails(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
