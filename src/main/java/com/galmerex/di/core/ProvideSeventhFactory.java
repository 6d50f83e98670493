/*
 * Supplies a ScreenTitleProvider from AnalyticsPluginsModule.provideLoggingPlugin, which takes no
 * arguments. get() relies on the stored module, while the static proxy relies on one passed in. A
 * null result throws NullPointerException on either path.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSeventhFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideSeventhFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // The module runs on every get(), so any sharing of the returned instance is up to the module.
    return Preconditions.checkNotNull(module.provideLoggingPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideSeventhFactory create(AnalyticsPluginsModule module) {
    return new ProvideSeventhFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideLoggingPlugin()}. */
  public static ScreenTitleProvider proxyProvideLoggingPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggingPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
