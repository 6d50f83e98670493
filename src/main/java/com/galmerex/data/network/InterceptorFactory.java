/*
 * Supplies an HttpLoggingInterceptor from NetworkModule with no other dependencies, and rejects a
 * null result.
 */
package com.galmerex.data.network;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InterceptorFactory implements Factory<HttpLoggingInterceptor> {

  private final NetworkModule module;

  public InterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public HttpLoggingInterceptor get() {
    // Nothing is cached, so each get() asks the module again.
    return provideInterceptor(module);
  }

  public static InterceptorFactory create(NetworkModule module) {
    return new InterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInterceptor(NetworkModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
