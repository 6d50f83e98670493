/*
 * Supplies an AuthorizedApiService by handing an OkHttpClient and a MoshiConverterFactory, each
 * from its own provider, to NetworkModule.provideAuthorizedApiService. A null result fails fast.
 */
package com.galmerex.data.network;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.data.network.api.AuthorizedApiService;



import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class AuthorizedApiServiceFactory implements Factory<AuthorizedApiService> {

  private final NetworkModule module;

  /**
   * Several OkHttpClient bindings exist in this package, so the provider passed to create decides
   * which client the service uses.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public AuthorizedApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override 
  public AuthorizedApiService get() {
    // Both providers are read on each call, and this factory caches nothing.
    return provideAuthorizedApiService(module, httpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static AuthorizedApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new AuthorizedApiServiceFactory(module, httpClientProvider, moshiConverterFactoryProvider);
  }

  public static AuthorizedApiService provideAuthorizedApiService(NetworkModule instance,
      OkHttpClient httpClient, MoshiConverterFactory converterFactory) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthorizedApiService(httpClient, converterFactory), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
