/*
 * Turns a FirebaseCrashlytics instance into an AnalyticsTracker through
 * CrashlyticsModule.provideCrashlyticsController. get() fetches the Crashlytics object from
 * crashlyticsProvider and passes it on. The static proxy takes both the module and the Crashlytics
 * object as arguments. In both paths a null tracker throws NullPointerException.
 */
package com.galmerex.di.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galmerex.analytics.event.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCrashlyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final CrashlyticsModule module;

  /**
   * Queried on every get() call, so any scoping of FirebaseCrashlytics lives in the Provider
   * handed in, not in this factory.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public ProvideCrashlyticsTrackerFactory(CrashlyticsModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return Preconditions.checkNotNull(module.provideCrashlyticsController(crashlyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideCrashlyticsTrackerFactory create(CrashlyticsModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new ProvideCrashlyticsTrackerFactory(module, crashlyticsProvider);
  }

  /** Proxies {@link CrashlyticsModule#provideCrashlyticsController(FirebaseCrashlytics)}. */
  public static AnalyticsTracker proxyProvideCrashlyticsTracker(CrashlyticsModule instance,
      FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNull(instance.provideCrashlyticsController(crashlytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
