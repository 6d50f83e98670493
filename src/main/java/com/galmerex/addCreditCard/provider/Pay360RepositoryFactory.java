package com.galmerex.addCreditCard.provider;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.api.Pay360ApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CreditCardVerifier on each get() from the payment and authorized API services, executor
 * and error handler.
 */
public final class Pay360RepositoryFactory implements Factory<CreditCardVerifier> {
  private final Provider<Pay360ApiService> pay360Service;

  private final Provider<AuthorizedApiService> authorizedService;

  private final Provider<RequestExecutor> networkConfig;

  private final Provider<ErrorHandler> cardValidator;

  public Pay360RepositoryFactory(
      Provider<Pay360ApiService> pay360Service,
      Provider<AuthorizedApiService> authorizedService,
      Provider<RequestExecutor> networkConfig,
      Provider<ErrorHandler> cardValidator) {
    this.pay360Service = pay360Service;
    this.authorizedService = authorizedService;
    this.networkConfig = networkConfig;
    this.cardValidator = cardValidator;
  }

  public static Pay360RepositoryFactory create(
      Provider<Pay360ApiService> pay360Service,
      Provider<AuthorizedApiService> authorizedService,
      Provider<RequestExecutor> networkConfig,
      Provider<ErrorHandler> cardValidator) {
    return new Pay360RepositoryFactory(pay360Service, authorizedService, networkConfig, cardValidator);
  }

  @Override
  public CreditCardVerifier get() {
    // Argument order follows the CreditCardVerifier constructor; field names do not describe what
    // each dependency is.
    return new CreditCardVerifier(pay360Service.get(), authorizedService.get(), networkConfig.get(), cardValidator.get());
  }
}
