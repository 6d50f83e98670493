/*
 * Hands Dagger the AppsFlyerLib returned by AppsFlyerModule.provideAppsFlyerLib, which takes no
 * arguments, so the only state is the module. get() uses the stored module, while the static proxy
 * uses one passed in.
 */
package com.galmerex.di.core;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final AppsFlyerModule module;

  public ProvideAppsFlyerLibFactory(AppsFlyerModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAppsFlyerLib(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAppsFlyerLibFactory create(AppsFlyerModule module) {
    return new ProvideAppsFlyerLibFactory(module);
  }

  /** Proxies {@link AppsFlyerModule#provideAppsFlyerLib()}. */
  public static AppsFlyerLib proxyProvideAppsFlyerLib(AppsFlyerModule instance) {
    return Preconditions.checkNotNull(instance.provideAppsFlyerLib(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
