/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideUserPlugin, which takes no
 * arguments. get() calls it on the stored module and the static proxy on a module passed in. A
 * null result throws NullPointerException.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTenthFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideTenthFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // The module method is invoked on each get(), so this factory holds no instance between calls.
    return Preconditions.checkNotNull(module.provideUserPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTenthFactory create(AnalyticsPluginsModule module) {
    return new ProvideTenthFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideUserPlugin()}. */
  public static ScreenTitleProvider proxyProvideUserPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideUserPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
