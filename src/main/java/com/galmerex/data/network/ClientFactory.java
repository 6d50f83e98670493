package com.galmerex.data.network;

import f.a.d;
import f.a.h_2;

import i.c0;
import i.z;

import javax.inject.Provider;

/**
 * Builds the client from a builder and a second binding of the same type z.
 */
public final class ClientFactory implements d<c0> {

  private final NetworkModule module;

  private final Provider<c0.a> builderProvider;

  private final Provider<z> clientProvider;

  public ClientFactory(NetworkModule module, Provider<c0.a> builderProvider,
      Provider<z> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override 
  public c0 get() {
    return provideClient(module, builderProvider.get(), clientProvider.get());
  }

  public static ClientFactory create(NetworkModule module, Provider<c0.a> builderProvider,
      Provider<z> clientProvider) {
    return new ClientFactory(module, builderProvider, clientProvider);
  }

  /**
   * Argument order matters: the builder comes first, then the z binding.
   */
  public static c0 provideClient(NetworkModule instance, c0.a builder, z client) {
    return h_2.c(instance.provideAuthorizedHttpClient(builder, client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
