/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideSessionPlugin, which takes no
 * arguments. get() works through the stored module and the static proxy through one passed in. A
 * null result throws NullPointerException on either path.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFourthFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideFourthFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // No result is stored here, so each get() calls the module again.
    return Preconditions.checkNotNull(module.provideSessionPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideFourthFactory create(AnalyticsPluginsModule module) {
    return new ProvideFourthFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideSessionPlugin()}. */
  public static ScreenTitleProvider proxyProvideSessionPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
