package com.galmerex.data.network;

import com.galmerex.data.network.api.AuthorizedApiService;

import f.a.d;
import f.a.h_2;

import i.c0;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the authorized API service from an HTTP client and a Moshi converter factory.
 */
public final class AuthorizedApiServiceFactory implements d<AuthorizedApiService> {

  private final NetworkModule module;

  private final Provider<c0> httpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public AuthorizedApiServiceFactory(NetworkModule module,
      Provider<c0> httpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override 
  public AuthorizedApiService get() {
    // Each get call pulls both dependencies from their providers and builds a new service.
    return provideAuthorizedApiService(module, httpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static AuthorizedApiServiceFactory create(NetworkModule module,
      Provider<c0> httpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new AuthorizedApiServiceFactory(module, httpClientProvider, moshiConverterFactoryProvider);
  }

  /**
   * A null service from the module is rejected here, so callers never see null.
   */
  public static AuthorizedApiService provideAuthorizedApiService(NetworkModule instance,
      c0 httpClient, MoshiConverterFactory converterFactory) {
    return h_2.c(instance.provideAuthorizedApiService(httpClient, converterFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
