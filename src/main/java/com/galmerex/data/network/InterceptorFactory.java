package com.galmerex.data.network;

import f.a.d;
import f.a.h_2;

/**
 * Provides the logging interceptor with no dependencies besides the module.
 */
public final class InterceptorFactory implements d<i.n0.a> {

  private final NetworkModule module;

  public InterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public i.n0.a get() {
    return provideInterceptor(module);
  }

  public static InterceptorFactory create(NetworkModule module) {
    return new InterceptorFactory(module);
  }

  /**
   * A null interceptor from the module fails here with the non-null message.
   */
  public static i.n0.a provideInterceptor(NetworkModule instance) {
    return h_2.c(instance.provideHttpLoggingInterceptor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
