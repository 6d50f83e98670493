/*
 * Creates a PaymentMethodLoader from a RequestExecutor and an AuthorizedApiService. Each
 * dependency is pulled from its provider on every get call. Each call therefore builds a new
 * loader, and this class does not share instances between calls.
 */
package com.galmerex.depositmethod.presentation.di;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositGatewayFactory implements Factory<PaymentMethodLoader> {
  private final Provider<RequestExecutor> authProvider;
  private final Provider<AuthorizedApiService> apiProvider;

  public DepositGatewayFactory(Provider<RequestExecutor> authProvider,
      Provider<AuthorizedApiService> apiProvider) {
    this.authProvider = authProvider;
    this.apiProvider = apiProvider;
  }

  public static DepositGatewayFactory create(Provider<RequestExecutor> authProvider,
      Provider<AuthorizedApiService> apiProvider) {
    return new DepositGatewayFactory(authProvider, apiProvider);
  }

  @Override
  public PaymentMethodLoader get() {
    // The executor is passed first and the API service second.
    return new PaymentMethodLoader(authProvider.get(), apiProvider.get());
  }
}
