/*
 * Supplies a ScreenTitleProvider by calling AnalyticsPluginsModule.provideRatingPlugin, which
 * takes no arguments. get() uses the stored module and the static proxy uses one passed in. Both
 * throw NullPointerException if the module returns null.
 */
package com.galmerex.di.core;

import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEighthFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  public ProvideEighthFactory(AnalyticsPluginsModule module) {
    this.module = module;
  }

  @Override
  public ScreenTitleProvider get() {
    // The module method runs on every get(), so each call may give a new instance unless the
    // module returns a shared one.
    return Preconditions.checkNotNull(module.provideRatingPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideEighthFactory create(AnalyticsPluginsModule module) {
    return new ProvideEighthFactory(module);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideRatingPlugin()}. */
  public static ScreenTitleProvider proxyProvideRatingPlugin(AnalyticsPluginsModule instance) {
    return Preconditions.checkNotNull(instance.provideRatingPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
