/*
 * Creates a PostingRepository from an AuthorizedApiService and a RequestExecutor. Both are pulled
 * from their providers each time get runs and passed to the constructor in that order.
 */
package com.galmerex.di.api;

import com.galmerex.data.network.api.AuthorizedApiService;
import com.galmerex.data.network.gson.RequestExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<PostingRepository> {
  private final Provider<AuthorizedApiService> apiServiceProvider;

  private final Provider<RequestExecutor> networkProvider;

  public ApiServiceFactory(Provider<AuthorizedApiService> apiServiceProvider,
      Provider<RequestExecutor> networkProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkProvider = networkProvider;
  }

  public static ApiServiceFactory create(Provider<AuthorizedApiService> apiServiceProvider,
      Provider<RequestExecutor> networkProvider) {
    return new ApiServiceFactory(apiServiceProvider, networkProvider);
  }

  @Override
  public PostingRepository get() {
    // No instance is kept, so each call returns a distinct repository.
    return new PostingRepository(apiServiceProvider.get(), networkProvider.get());
  }
}
