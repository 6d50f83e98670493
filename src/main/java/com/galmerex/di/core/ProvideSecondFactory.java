/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideEventPlugin, a module method
 * with no arguments. get() uses the stored module and the static proxy uses a module passed in. A
 * null result throws NullPointerException.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSecondFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideSecondFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // Each call runs the module method again, and this factory caches nothing between calls.
    return Preconditions.checkNotNull(module.provideEventPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSecondFactory create(AnalyticsPluginsModule module) {
    return new ProvideSecondFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideEventPlugin()}. */
  public static ScreenTitleProvider proxyProvideEventPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideEventPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
