/*
 * Creates RevokeSelfExclusionUseCase objects from a RequestExecutor and an AuthorizedApiService.
 * Both are taken from providers when get is called rather than captured at construction.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeContentDataFactory implements Factory<RevokeSelfExclusionUseCase> {
  private final Provider<RequestExecutor> apiProvider;

  private final Provider<AuthorizedApiService> apiServiceProvider;

  public RevokeContentDataFactory(Provider<RequestExecutor> apiProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    this.apiProvider = apiProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RevokeContentDataFactory create(Provider<RequestExecutor> apiProvider,
      Provider<AuthorizedApiService> apiServiceProvider) {
    return new RevokeContentDataFactory(apiProvider, apiServiceProvider);
  }

  /**
   * Every call returns a new use case. The RequestExecutor is obtained before the
   * AuthorizedApiService, in the constructor's parameter order.
   */
  @Override
  public RevokeSelfExclusionUseCase get() {
    return new RevokeSelfExclusionUseCase(apiProvider.get(), apiServiceProvider.get());
  }
}
