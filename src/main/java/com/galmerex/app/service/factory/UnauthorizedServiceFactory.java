/*
 * Supplies a StatusInteractor built around an UnauthorizedApiService that is obtained from a
 * Provider when the interactor is requested.
 */
package com.galmerex.app.service.factory;

import com.galmerex.data.network.api.UnauthorizedApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnauthorizedServiceFactory implements Factory<StatusInteractor> {
  private final Provider<UnauthorizedApiService> apiServiceProvider;

  public UnauthorizedServiceFactory(Provider<UnauthorizedApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static UnauthorizedServiceFactory create(
      Provider<UnauthorizedApiService> apiServiceProvider) {
    return new UnauthorizedServiceFactory(apiServiceProvider);
  }

  /**
   * No instance is kept here: every get call fetches the service from the provider and wraps it in
   * a new StatusInteractor.
   */
  @Override
  public StatusInteractor get() {
    return new StatusInteractor(apiServiceProvider.get());
  }
}
