/*
 * Supplies an OkHttpClient by passing a builder from a provider to
 * NetworkModule.provideUnauthorizedHttpClient, and throws if the module returns null.
 */
package com.galmerex.data.network;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;


import javax.inject.Provider;

public final class ClientFromBuilderFactory implements Factory<OkHttpClient> {

  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ClientFromBuilderFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override 
  public OkHttpClient get() {
    // The builder is fetched from its provider on each call, and the result is not cached here.
    return provideClientFromBuilder(module, builderProvider.get());
  }

  public static ClientFromBuilderFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ClientFromBuilderFactory(module, builderProvider);
  }

  public static OkHttpClient provideClientFromBuilder(NetworkModule instance, OkHttpClient.Builder builder) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUnauthorizedHttpClient(builder), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
