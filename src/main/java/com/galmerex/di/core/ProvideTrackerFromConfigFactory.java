package com.galmerex.di.core;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import javax.inject.Provider;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the AnalyticsTracker built by MixpanelModule from the user session and the
 * MixpanelAPI binding.
 */
public final class ProvideTrackerFromConfigFactory implements Factory<AnalyticsTracker> {
  private final MixpanelModule module;

  private final Provider<UserSession> configProvider;

  private final Provider<MixpanelAPI> appsFlyerConfigProvider;

  public ProvideTrackerFromConfigFactory(MixpanelModule module,
      Provider<UserSession> configProvider, Provider<MixpanelAPI> appsFlyerConfigProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.appsFlyerConfigProvider = appsFlyerConfigProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Session first, MixpanelAPI second, matching the module method's parameters; both are fetched
    // on every get(), and a null tracker throws NullPointerException.
    return Preconditions.checkNotNull(module.provideMixpanelController(configProvider.get(), appsFlyerConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideTrackerFromConfigFactory create(MixpanelModule module,
      Provider<UserSession> configProvider, Provider<MixpanelAPI> appsFlyerConfigProvider) {
    return new ProvideTrackerFromConfigFactory(module, configProvider, appsFlyerConfigProvider);
  }

  /** Proxies {@link MixpanelModule#provideMixpanelController(UserSession, MixpanelAPI)}. */
  public static AnalyticsTracker proxyProvideTrackerFromConfig(MixpanelModule instance,
      UserSession config, MixpanelAPI appsFlyerConfig) {
    // Static form of get() for callers holding both arguments; the same null rule holds.
    return Preconditions.checkNotNull(instance.provideMixpanelController(config, appsFlyerConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
