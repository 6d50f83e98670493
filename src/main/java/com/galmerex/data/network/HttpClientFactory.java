package com.galmerex.data.network;

import f.a.d;
import f.a.h_2;

import i.z;

/**
 * Provides the client-id binding. It takes no dependencies besides the module.
 */
public final class HttpClientFactory implements d<z> {

  private final NetworkModule module;

  public HttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public z get() {
    return provideHttpClient(module);
  }

  public static HttpClientFactory create(NetworkModule module) {
    return new HttpClientFactory(module);
  }

  /**
   * A null result from the module fails here with the message below.
   */
  public static z provideHttpClient(NetworkModule instance) {
    return h_2.c(instance.provideClientIdInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
