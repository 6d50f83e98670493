/*
 * Exposes AppsFlyerModule.provideAppsFlyerListener as a static call that turns a
 * ConversionInfoBuilder into an AppsFlyerConversionListener. A null result is rejected with
 * NullPointerException.
 */
package com.galmerex.di.core;

import com.appsflyer.AppsFlyerConversionListener;
import com.galmerex.analytics.appsflyer.ConversionInfoBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConversionListenerFactory implements Factory<AppsFlyerConversionListener> {
  // This factory holds no dependencies; only the static provider method is used.
  @Override
  public AppsFlyerConversionListener get() {
    // The class has no module or provider fields, so an instance has nothing to build from, and
    // any call to get() ends in UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }

  /** Proxies {@link AppsFlyerModule#provideAppsFlyerListener(ConversionInfoBuilder)}. */
  public static AppsFlyerConversionListener proxyProvideConversionListener(AppsFlyerModule instance,
      ConversionInfoBuilder cache) {
    return Preconditions.checkNotNull(instance.provideAppsFlyerListener(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
