/*
 * Builds a PaymentMethodsChecker on each get() call by resolving a RequestExecutor and an
 * AuthorizedApiService from their providers and passing both to the checker's constructor. No
 * module method or null check is involved, and create() only stores the two providers.
 */
package com.galmerex.di.network;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedRepositoryFactory implements Factory<PaymentMethodsChecker> {
  /**
   * Supplies the request executor passed first to the checker.
   */
  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<AuthorizedApiService> apiServiceProvider;

  public AuthorizedRepositoryFactory(Provider<RequestExecutor> requestExecutorProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    this.requestExecutorProvider = requestExecutorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PaymentMethodsChecker get() {
    // Providers are resolved in constructor-argument order, executor first and API service second.
    // A fresh checker is created each time, so two get() calls yield two separate checkers.
    return new PaymentMethodsChecker(requestExecutorProvider.get(), apiServiceProvider.get());
  }

  public static AuthorizedRepositoryFactory create(
      Provider<RequestExecutor> requestExecutorProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    return new AuthorizedRepositoryFactory(requestExecutorProvider, apiServiceProvider);
  }
}
