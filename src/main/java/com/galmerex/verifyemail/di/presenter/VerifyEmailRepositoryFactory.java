/*
 * Builds an EmailVerificationRepository from a RequestExecutor and an UnauthorizedApiService. Both
 * dependencies are resolved only when get runs, in argument order, and each call constructs a new
 * repository.
 */
package com.galmerex.verifyemail.di.presenter;

import com.galmerex.data.network.api.UnauthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailRepositoryFactory implements Factory<EmailVerificationRepository> {
  /**
   * Holds the RequestExecutor passed as the repository's first constructor argument.
   */
  private final Provider<RequestExecutor> authRepositoryProvider;

  private final Provider<UnauthorizedApiService> apiServiceProvider;

  public VerifyEmailRepositoryFactory(Provider<RequestExecutor> authRepositoryProvider,
      Provider<UnauthorizedApiService> apiServiceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static VerifyEmailRepositoryFactory create(
      Provider<RequestExecutor> authRepositoryProvider,
      Provider<UnauthorizedApiService> apiServiceProvider) {
    return new VerifyEmailRepositoryFactory(authRepositoryProvider, apiServiceProvider);
  }

  @Override
  public EmailVerificationRepository get() {
    return new EmailVerificationRepository(authRepositoryProvider.get(), apiServiceProvider.get());
  }
}
