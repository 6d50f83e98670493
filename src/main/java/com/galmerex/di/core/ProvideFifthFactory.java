/*
 * Builds a ScreenTitleProvider from a LoginStateStore and a UserSession by passing both to
 * AnalyticsPluginsModule.provideTutorialsPlugin. get() pulls each value from its own Provider,
 * while the static proxy takes them directly along with the module. A null result throws
 * NullPointerException.
 */
package com.galmerex.di.core;

import javax.inject.Provider;

import com.galmerex.auth.storage.LoginStateStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.navigation.mapping.ScreenTitleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFifthFactory implements Factory<ScreenTitleProvider> {
  private final AnalyticsPluginsModule module;

  private final Provider<LoginStateStore> loginProvider;

  /**
   * Supplies the UserSession, which is the second argument to provideTutorialsPlugin.
   */
  private final Provider<UserSession> configProvider;

  public ProvideFifthFactory(AnalyticsPluginsModule module,
      Provider<LoginStateStore> loginProvider, Provider<UserSession> configProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ScreenTitleProvider get() {
    // The login store is fetched first and the session second, both on every call, so this factory
    // caches neither.
    return Preconditions.checkNotNull(module.provideTutorialsPlugin(loginProvider.get(), configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideFifthFactory create(AnalyticsPluginsModule module,
      Provider<LoginStateStore> loginProvider, Provider<UserSession> configProvider) {
    return new ProvideFifthFactory(module, loginProvider, configProvider);
  }

  /** Proxies {@link AnalyticsPluginsModule#provideTutorialsPlugin(LoginStateStore, UserSession)}. */
  public static ScreenTitleProvider proxyProvideTutorialsPlugin(AnalyticsPluginsModule instance,
      LoginStateStore login, UserSession config) {
    return Preconditions.checkNotNull(instance.provideTutorialsPlugin(login, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
