/*
 * Creates a FingerprintViewLifecycle from a ViewProvider and a FragmentContentRouterList,
 * resolving both providers only when get() is called. Every call builds a new lifecycle object,
 * and create() is a static alias for the constructor.
 */
package com.galmerex.feature.authentication.fingerprint.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintComponentFactory implements Factory<FingerprintViewLifecycle> {
  private final Provider<ViewProvider> serviceProvider;

  private final Provider<FragmentContentRouterList> analyticsProvider;

  public FingerprintComponentFactory(Provider<ViewProvider> serviceProvider,
      Provider<FragmentContentRouterList> analyticsProvider) {
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static FingerprintComponentFactory create(Provider<ViewProvider> serviceProvider,
      Provider<FragmentContentRouterList> analyticsProvider) {
    return new FingerprintComponentFactory(serviceProvider, analyticsProvider);
  }

  @Override
  public FingerprintViewLifecycle get() {
    // The ViewProvider is read first and the FragmentContentRouterList second, in constructor
    // order.
    return new FingerprintViewLifecycle(serviceProvider.get(), analyticsProvider.get());
  }
}
