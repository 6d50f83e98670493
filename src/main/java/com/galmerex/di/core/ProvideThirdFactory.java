/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideScreenPlugin, a module method
 * with no arguments. get() uses the module held in the field and the static proxy uses one passed
 * in. Both reject a null result with NullPointerException.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideThirdFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideThirdFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // provideScreenPlugin runs again on every get(), and nothing is kept here between calls.
    return Preconditions.checkNotNull(module.provideScreenPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideThirdFactory create(AnalyticsPluginsModule module) {
    return new ProvideThirdFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideScreenPlugin()}. */
  public static ScreenTitleProvider proxyProvideScreenPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideScreenPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
