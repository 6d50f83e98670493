/*
 * Supplies an AnalyticsNavigationGlobal to Dagger. It takes a ScreenNavigator from the injected
 * provider and passes it to AnalyticsModule.provideAnalyticsNavigationGlobal. An instance is built
 * with create or the constructor and then asked through get(). The static proxy does the same work
 * with a ScreenNavigator the caller passes in.
 */
package com.galmerex.di.core;

import com.galmerex.architecture.di.module.core.AnalyticsNavigationGlobal;
import com.galmerex.navigation.ScreenNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAnalyticsNavigationFactory implements Factory<AnalyticsNavigationGlobal> {
  private final AnalyticsModule module;

  private final Provider<ScreenNavigator> trackerProvider;

  public ProvideAnalyticsNavigationFactory(AnalyticsModule module,
      Provider<ScreenNavigator> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticsNavigationGlobal get() {
    // The navigator is fetched again on every get() call, so whether it is shared depends on the
    // Provider that was supplied. A null result from the module throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(module.provideAnalyticsNavigationGlobal(trackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAnalyticsNavigationFactory create(AnalyticsModule module,
      Provider<ScreenNavigator> trackerProvider) {
    return new ProvideAnalyticsNavigationFactory(module, trackerProvider);
  }

  /** Proxies {@link AnalyticsModule#provideAnalyticsNavigationGlobal(ScreenNavigator)}. */
  public static AnalyticsNavigationGlobal proxyProvideAnalyticsNavigation(AnalyticsModule instance,
      ScreenNavigator tracker) {
    return Preconditions.checkNotNull(instance.provideAnalyticsNavigationGlobal(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
