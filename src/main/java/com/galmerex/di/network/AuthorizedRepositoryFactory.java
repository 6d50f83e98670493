package com.galmerex.di.network;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedRepositoryFactory implements Factory<PaymentMethodsChecker> {
  /**
   * Despite the name, this supplies the request executor passed first to the checker.
   */
  private final Provider<RequestExecutor> networkConfigProvider;

  private final Provider<AuthorizedApiService> apiServiceProvider;

  public AuthorizedRepositoryFactory(Provider<RequestExecutor> networkConfigProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentMethodsChecker get() {
    // Both providers are resolved on each call, so every get() builds a new checker; argument
    // order is executor first, then the service.
    return new PaymentMethodsChecker(networkConfigProvider.get(), apiServiceProvider.get());
  }

  public static AuthorizedRepositoryFactory create(
      Provider<RequestExecutor> networkConfigProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    return new AuthorizedRepositoryFactory(networkConfigProvider, apiServiceProvider);
  }
}
