/*
 * Supplies a String by passing the NewOrderActivity from its provider to
 * NewOrderFragmentFactory.getTeamId, and rejects a null result.
 */
package com.galmerex.feature.newOrder.activity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOrderTitleFactory implements Factory<String> {
  private final NewOrderFragmentFactory module;

  private final Provider<NewOrderActivity> activityProvider;

  public ProvideOrderTitleFactory(NewOrderFragmentFactory module,
      Provider<NewOrderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // getTeamId is called again on each get(), with the activity fetched from its provider at that
    // moment.
    return provideOrderTitle(module, activityProvider.get());
  }

  public static ProvideOrderTitleFactory create(NewOrderFragmentFactory module,
      Provider<NewOrderActivity> activityProvider) {
    return new ProvideOrderTitleFactory(module, activityProvider);
  }

  public static String provideOrderTitle(NewOrderFragmentFactory instance, NewOrderActivity param1) {
    // checkNotNull throws a NullPointerException with this message if getTeamId returns null, so a
    // String supplied by this factory is never null.
    return Preconditions.checkNotNull(instance.getTeamId(param1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
