/*
 * Builds UnauthorizedApiService from an OkHttpClient and a MoshiConverterFactory, both pulled from
 * providers on each get and passed to NetworkModule.provideUnauthorizedApiService. Its shape
 * matches Pay360ApiServiceFactory, and the two differ only in the module method they call. Each
 * receives whatever OkHttpClient the graph binds.
 */
package com.galmerex.data.network;

import okhttp3.OkHttpClient;
import com.galmerex.data.network.api.UnauthorizedApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class UnauthorizedApiServiceFactory implements Factory<UnauthorizedApiService> {
  private final NetworkModule module;

  /**
   * Queried on every get, before the converter provider; no client is kept between calls.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<MoshiConverterFactory> converterFactoryProvider;

  public UnauthorizedApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UnauthorizedApiService get() {
    return provideUnauthorizedApiService(module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static UnauthorizedApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    return new UnauthorizedApiServiceFactory(module, clientProvider, converterFactoryProvider);
  }

  /**
   * A null service from the module becomes a NullPointerException with the fixed message;
   * otherwise the module's object is returned as is.
   */
  public static UnauthorizedApiService provideUnauthorizedApiService(NetworkModule instance,
      OkHttpClient client, MoshiConverterFactory converterFactory) {
    return Preconditions.checkNotNull(instance.provideUnauthorizedApiService(client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
