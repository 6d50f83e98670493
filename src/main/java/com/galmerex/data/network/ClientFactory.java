/*
 * Supplies an OkHttpClient by passing a builder and an Interceptor, each read from its provider,
 * to NetworkModule.provideAuthorizedHttpClient. A null result throws.
 */
package com.galmerex.data.network;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;


import javax.inject.Provider;

/**
 * Builds the client from a builder and a second binding of the same type Interceptor.
 */
public final class ClientFactory implements Factory<OkHttpClient> {

  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  /**
   * Any Interceptor binding fits this type, so the provider given to create decides which
   * interceptor reaches the client.
   */
  private final Provider<Interceptor> clientProvider;

  public ClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override 
  public OkHttpClient get() {
    // Both providers are read on each call; this class keeps no result.
    return provideClient(module, builderProvider.get(), clientProvider.get());
  }

  public static ClientFactory create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> clientProvider) {
    return new ClientFactory(module, builderProvider, clientProvider);
  }

  /**
   * Argument order matters: the builder comes first, then the Interceptor binding.
   */
  public static OkHttpClient provideClient(NetworkModule instance, OkHttpClient.Builder builder, Interceptor client) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthorizedHttpClient(builder, client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
