/*
 * Assembles the ScreenNavigator that ProvideAnalyticsNavigationFactory consumes. get() takes an
 * AnalyticsTracker from cacheProvider and a map from Class keys to ScreenTitleProvider providers,
 * then passes both to AnalyticsModule.provideAnalyticsNavigation. The map values are Providers, so
 * it is up to provideAnalyticsNavigation when, or whether, each ScreenTitleProvider is obtained.
 * The static proxy does the same with explicit arguments, and both paths reject a null navigator
 * with NullPointerException.
 */
package com.galmerex.di.core;

import java.util.Map;

import javax.inject.Provider;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.navigation.ScreenNavigator;
import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTrackerFactory implements Factory<ScreenNavigator> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> cacheProvider;

  private final Provider<Map<Class<?>, Provider<ScreenTitleProvider>>> trackersProvider;

  public ProvideTrackerFactory(AnalyticsModule module, Provider<AnalyticsTracker> cacheProvider,
      Provider<Map<Class<?>, Provider<ScreenTitleProvider>>> trackersProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.trackersProvider = trackersProvider;
  }

  @Override
  public ScreenNavigator get() {
    // The tracker is fetched before the map, and both are fetched on every call, so this factory
    // caches neither.
    return Preconditions.checkNotNull(module.provideAnalyticsNavigation(cacheProvider.get(), trackersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTrackerFactory create(AnalyticsModule module,
      Provider<AnalyticsTracker> cacheProvider,
      Provider<Map<Class<?>, Provider<ScreenTitleProvider>>> trackersProvider) {
    return new ProvideTrackerFactory(module, cacheProvider, trackersProvider);
  }

  /** Proxies {@link AnalyticsModule#provideAnalyticsNavigation(AnalyticsTracker, Map)}. */
  public static ScreenNavigator proxyProvideTracker(AnalyticsModule instance,
      AnalyticsTracker cache, Map<Class<?>, Provider<ScreenTitleProvider>> trackers) {
    return Preconditions.checkNotNull(instance.provideAnalyticsNavigation(cache, trackers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
