/*
 * Creates a PaymentMethodRemover from a RequestExecutor and an AuthorizedApiService, taking both
 * from providers on each get call. It takes the same two dependency types in the same order as
 * DepositGatewayFactory, which builds a PaymentMethodLoader from them. Each call constructs a new
 * remover.
 */
package com.galmerex.depositmethod.repository;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositMethodRepositoryFactory implements Factory<PaymentMethodRemover> {
  private final Provider<RequestExecutor> authProvider;
  private final Provider<AuthorizedApiService> apiProvider;

  public DepositMethodRepositoryFactory(Provider<RequestExecutor> authProvider,
      Provider<AuthorizedApiService> apiProvider) {
    this.authProvider = authProvider;
    this.apiProvider = apiProvider;
  }

  public static DepositMethodRepositoryFactory create(Provider<RequestExecutor> authProvider,
      Provider<AuthorizedApiService> apiProvider) {
    return new DepositMethodRepositoryFactory(authProvider, apiProvider);
  }

  @Override
  public PaymentMethodRemover get() {
    return new PaymentMethodRemover(authProvider.get(), apiProvider.get());
  }
}
