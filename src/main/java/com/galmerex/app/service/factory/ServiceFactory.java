/*
 * Builds a StatusNavigator from a Context and an UpdateChecker, each taken from its own Provider
 * when get runs.
 */
package com.galmerex.app.service.factory;

import android.content.Context;

import com.galmerex.version.check.UpdateChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<StatusNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateChecker> serviceProvider;

  public ServiceFactory(Provider<Context> contextProvider,
      Provider<UpdateChecker> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ServiceFactory create(Provider<Context> contextProvider,
      Provider<UpdateChecker> serviceProvider) {
    return new ServiceFactory(contextProvider, serviceProvider);
  }

  /**
   * Each call asks both providers again and constructs a new StatusNavigator. The context is
   * fetched before the checker, which matches the constructor's argument order.
   */
  @Override
  public StatusNavigator get() {
    return new StatusNavigator(contextProvider.get(), serviceProvider.get());
  }
}
