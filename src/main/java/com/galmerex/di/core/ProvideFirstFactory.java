/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideCorePlugin, a module method
 * with no arguments. get() uses the stored module and the static proxy uses one passed in. Both
 * reject a null result with NullPointerException.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFirstFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideFirstFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // The module method is called on every get(), so this factory keeps no instance between calls.
    return Preconditions.checkNotNull(module.provideCorePlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideFirstFactory create(AnalyticsPluginsModule module) {
    return new ProvideFirstFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideCorePlugin()}. */
  public static ScreenTitleProvider proxyProvideCorePlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideCorePlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
