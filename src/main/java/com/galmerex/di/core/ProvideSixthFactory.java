/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideSharingPlugin, a module method
 * with no arguments. get() uses the stored module and the static proxy uses the module it is
 * given. Both throw NullPointerException for a null result.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSixthFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideSixthFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // Nothing is cached here, so every get() calls provideSharingPlugin again.
    return Preconditions.checkNotNull(module.provideSharingPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSixthFactory create(AnalyticsPluginsModule module) {
    return new ProvideSixthFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideSharingPlugin()}. */
  public static ScreenTitleProvider proxyProvideSharingPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideSharingPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
