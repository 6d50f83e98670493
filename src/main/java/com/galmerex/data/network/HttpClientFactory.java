/*
 * Despite the class name, supplies an okhttp Interceptor from
 * NetworkModule.provideClientIdInterceptor. It has no injected dependencies, and a null result
 * throws.
 */
package com.galmerex.data.network;

import okhttp3.Interceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;


public final class HttpClientFactory implements Factory<Interceptor> {

  private final NetworkModule module;

  public HttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public Interceptor get() {
    // Asks the module again on each call, with no caching.
    return provideHttpClient(module);
  }

  public static HttpClientFactory create(NetworkModule module) {
    return new HttpClientFactory(module);
  }

  public static Interceptor provideHttpClient(NetworkModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClientIdInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
