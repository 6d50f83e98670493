/*
 * Produces the AppsFlyer-backed AnalyticsTracker. get() asks the AppsFlyerLib provider for an
 * instance and passes it to AppsFlyerModule.provideAppsFlyerController. The static proxy takes
 * both the module and the library as arguments, and both paths throw NullPointerException if the
 * module returns null.
 */
package com.galmerex.di.core;

import com.appsflyer.AppsFlyerLib;
import com.galmerex.analytics.event.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppsFlyerTrackerFactory implements Factory<AnalyticsTracker> {
  private final AppsFlyerModule module;

  /**
   * Queried on every get(), so the AppsFlyerLib passed to the module is only as shared as this
   * Provider makes it.
   */
  private final Provider<AppsFlyerLib> appsFlyerProvider;

  public ProvideAppsFlyerTrackerFactory(AppsFlyerModule module,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    this.module = module;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return Preconditions.checkNotNull(module.provideAppsFlyerController(appsFlyerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAppsFlyerTrackerFactory create(AppsFlyerModule module,
      Provider<AppsFlyerLib> appsFlyerProvider) {
    return new ProvideAppsFlyerTrackerFactory(module, appsFlyerProvider);
  }

  /** Proxies {@link AppsFlyerModule#provideAppsFlyerController(AppsFlyerLib)}. */
  public static AnalyticsTracker proxyProvideAppsFlyerTracker(AppsFlyerModule instance,
      AppsFlyerLib appsFlyer) {
    return Preconditions.checkNotNull(instance.provideAppsFlyerController(appsFlyer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
