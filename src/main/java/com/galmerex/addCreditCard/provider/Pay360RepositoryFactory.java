/*
 * Dagger factory that builds a CreditCardVerifier from two API services, a request executor and an
 * error handler. Each get() pulls all four from their providers and constructs a new verifier, so
 * the factory keeps no instance itself.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.api.Pay360ApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Pay360RepositoryFactory implements Factory<CreditCardVerifier> {
  /**
   * Each field is a Provider rather than an instance, so the scope of the bound dependency decides
   * whether get() reuses it.
   */
  private final Provider<Pay360ApiService> pay360Service;

  private final Provider<AuthorizedApiService> authorizedService;

  private final Provider<RequestExecutor> requestExecutor;

  private final Provider<ErrorHandler> errorHandler;

  /**
   * Only stores the providers; nothing is resolved until get(), so constructing the factory
   * creates no services.
   */
  public Pay360RepositoryFactory(
      Provider<Pay360ApiService> pay360Service,
      Provider<AuthorizedApiService> authorizedService,
      Provider<RequestExecutor> requestExecutor,
      Provider<ErrorHandler> errorHandler) {
    this.pay360Service = pay360Service;
    this.authorizedService = authorizedService;
    this.requestExecutor = requestExecutor;
    this.errorHandler = errorHandler;
  }

  public static Pay360RepositoryFactory create(
      Provider<Pay360ApiService> pay360Service,
      Provider<AuthorizedApiService> authorizedService,
      Provider<RequestExecutor> requestExecutor,
      Provider<ErrorHandler> errorHandler) {
    return new Pay360RepositoryFactory(pay360Service, authorizedService, requestExecutor, errorHandler);
  }

  @Override
  public CreditCardVerifier get() {
    // Argument order follows the CreditCardVerifier constructor.
    return new CreditCardVerifier(pay360Service.get(), authorizedService.get(), requestExecutor.get(), errorHandler.get());
  }
}
