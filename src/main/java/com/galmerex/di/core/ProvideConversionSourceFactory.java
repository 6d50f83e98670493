/*
 * Supplies a ConversionInfoBuilder from AppsFlyerModule.provideAppsFlyerStorage, a module method
 * with no arguments, so the module is the only state kept. get() uses the stored module, while the
 * static proxy uses a module passed in.
 */
package com.galmerex.di.core;

import com.galmerex.analytics.appsflyer.ConversionInfoBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConversionSourceFactory implements Factory<ConversionInfoBuilder> {
  private final AppsFlyerModule module;

  public ProvideConversionSourceFactory(AppsFlyerModule module) {
    this.module = module;
  }

  @Override
  public ConversionInfoBuilder get() {
    // The module method runs on each call and no instance is cached here. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAppsFlyerStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideConversionSourceFactory create(AppsFlyerModule module) {
    return new ProvideConversionSourceFactory(module);
  }

  /** Proxies {@link AppsFlyerModule#provideAppsFlyerStorage()}. */
  public static ConversionInfoBuilder proxyProvideConversionSource(AppsFlyerModule instance) {
    return Preconditions.checkNotNull(instance.provideAppsFlyerStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
