package com.galmerex.di.core;

import javax.inject.Provider;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the AnalyticsTracker built by MixpanelModule from the user session and the
 * e.e.a.f.p binding.
 */
public final class ProvideTrackerFromConfigFactory implements Factory<AnalyticsTracker> {
  private final MixpanelModule module;

  private final Provider<UserSession> configProvider;

  private final Provider<e.e.a.f.p> appsFlyerConfigProvider;

  public ProvideTrackerFromConfigFactory(MixpanelModule module,
      Provider<UserSession> configProvider, Provider<e.e.a.f.p> appsFlyerConfigProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.appsFlyerConfigProvider = appsFlyerConfigProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Session first, e.e.a.f.p second, matching the module method's parameters; both are fetched
    // on every get(), and a null tracker throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMixpanelController(configProvider.get(), appsFlyerConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTrackerFromConfigFactory create(MixpanelModule module,
      Provider<UserSession> configProvider, Provider<e.e.a.f.p> appsFlyerConfigProvider) {
    return new ProvideTrackerFromConfigFactory(module, configProvider, appsFlyerConfigProvider);
  }

  /** Proxies {@link MixpanelModule#provideMixpanelController(UserSession, e.e.a.f.p)}. */
  public static AnalyticsTracker proxyProvideTrackerFromConfig(MixpanelModule instance,
      UserSession config, e.e.a.f.p appsFlyerConfig) {
    // Static form of get() for callers holding both arguments; the same null rule holds.
    return Preconditions.checkNotNull(instance.provideMixpanelController(config, appsFlyerConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
