package com.galmerex.data.network;

import f.a.d;
import f.a.h_2;

import i.c0;

import javax.inject.Provider;

/**
 * Builds the unauthorized client from the shared builder alone.
 */
public final class ClientFromBuilderFactory implements d<c0> {

  private final NetworkModule module;

  private final Provider<c0.a> builderProvider;

  public ClientFromBuilderFactory(NetworkModule module, Provider<c0.a> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override 
  public c0 get() {
    return provideClientFromBuilder(module, builderProvider.get());
  }

  public static ClientFromBuilderFactory create(NetworkModule module,
      Provider<c0.a> builderProvider) {
    return new ClientFromBuilderFactory(module, builderProvider);
  }

  /**
   * A null client from the module is rejected here.
   */
  public static c0 provideClientFromBuilder(NetworkModule instance, c0.a builder) {
    return h_2.c(instance.provideUnauthorizedHttpClient(builder), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
