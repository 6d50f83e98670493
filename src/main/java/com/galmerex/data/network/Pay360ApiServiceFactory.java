/*
 * Builds Pay360ApiService by resolving an OkHttpClient and a MoshiConverterFactory from their
 * providers and passing both to NetworkModule.providePay360ApiService, which must not return null.
 * No instance is kept, so each get repeats both lookups and the module call.
 */
package com.galmerex.data.network;

import okhttp3.OkHttpClient;
import com.galmerex.data.network.api.Pay360ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class Pay360ApiServiceFactory implements Factory<Pay360ApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<MoshiConverterFactory> converterFactoryProvider;

  public Pay360ApiServiceFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
      Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Pay360ApiService get() {
    // Java evaluates arguments left to right, so the client provider is asked before the converter
    // provider.
    return providePay360ApiService(module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static Pay360ApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    return new Pay360ApiServiceFactory(module, clientProvider, converterFactoryProvider);
  }

  /**
   * Static path for callers that already hold a client and a converter; a null service throws
   * NullPointerException with the fixed message.
   */
  public static Pay360ApiService providePay360ApiService(NetworkModule instance,
      OkHttpClient client, MoshiConverterFactory converterFactory) {
    return Preconditions.checkNotNull(instance.providePay360ApiService(client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
