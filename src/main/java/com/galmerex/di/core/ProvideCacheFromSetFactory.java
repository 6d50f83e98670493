/*
 * Combines a set of AnalyticsTracker instances into a single AnalyticsTracker by passing the set
 * from setProvider to AnalyticsModule.provideAnalyticsController. The static proxy takes the set
 * directly, and both paths throw NullPointerException when the module returns null.
 */
package com.galmerex.di.core;

import java.util.Set;

import javax.inject.Provider;

import com.galmerex.analytics.event.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheFromSetFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<Set<AnalyticsTracker>> setProvider;

  public ProvideCacheFromSetFactory(AnalyticsModule module,
      Provider<Set<AnalyticsTracker>> setProvider) {
    this.module = module;
    this.setProvider = setProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The set is requested anew on each get(). Nothing here checks its size or contents, so an
    // empty set is handled however provideAnalyticsController handles it.
    return Preconditions.checkNotNull(module.provideAnalyticsController(setProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideCacheFromSetFactory create(AnalyticsModule module,
      Provider<Set<AnalyticsTracker>> setProvider) {
    return new ProvideCacheFromSetFactory(module, setProvider);
  }

  /** Proxies {@link AnalyticsModule#provideAnalyticsController(Set)}. */
  public static AnalyticsTracker proxyProvideCache(AnalyticsModule instance,
      Set<AnalyticsTracker> trackers) {
    return Preconditions.checkNotNull(instance.provideAnalyticsController(trackers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
