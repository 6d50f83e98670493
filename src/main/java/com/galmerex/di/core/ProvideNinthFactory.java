/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideNotificationPlugin, which
 * needs no arguments. get() uses the module kept in the field and the static proxy uses the one
 * passed in. Both throw NullPointerException if the module returns null.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNinthFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideNinthFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // The module is asked on every get(), so whether calls share an instance depends on
    // provideNotificationPlugin.
    return Preconditions.checkNotNull(module.provideNotificationPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideNinthFactory create(AnalyticsPluginsModule module) {
    return new ProvideNinthFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideNotificationPlugin()}. */
  public static ScreenTitleProvider proxyProvideNotificationPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
