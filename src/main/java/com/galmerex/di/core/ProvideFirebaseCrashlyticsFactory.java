/*
 * Supplies FirebaseCrashlytics from CrashlyticsModule.provideCrashlytics, which takes no
 * arguments, so the factory holds only the module. Because a Factory is also a Provider, it fits
 * the Provider<FirebaseCrashlytics> that ProvideCrashlyticsTrackerFactory takes.
 */
package com.galmerex.di.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final CrashlyticsModule module;

  public ProvideFirebaseCrashlyticsFactory(CrashlyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    // The module is called on each get(). A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideFirebaseCrashlyticsFactory create(CrashlyticsModule module) {
    return new ProvideFirebaseCrashlyticsFactory(module);
  }

  /** Proxies {@link CrashlyticsModule#provideCrashlytics()}. */
  public static FirebaseCrashlytics proxyProvideFirebaseCrashlytics(CrashlyticsModule instance) {
    return Preconditions.checkNotNull(instance.provideCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
