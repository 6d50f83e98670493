package com.galmerex.data.network;

import f.a.d;
import f.a.h_2;

import i.c0;

import javax.inject.Provider;

/**
 * Builds a separate client around the given interceptor.
 */
public final class ClientFromInterceptorFactory implements d<c0> {

  private final NetworkModule module;

  private final Provider<i.n0.a> interceptorProvider;

  public ClientFromInterceptorFactory(NetworkModule module, Provider<i.n0.a> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override 
  public c0 get() {
    return provideClientFromInterceptor(module, interceptorProvider.get());
  }

  public static ClientFromInterceptorFactory create(NetworkModule module,
      Provider<i.n0.a> interceptorProvider) {
    return new ClientFromInterceptorFactory(module, interceptorProvider);
  }

  /**
   * Hands the interceptor to the module's client method. A null result fails here.
   */
  public static c0 provideClientFromInterceptor(NetworkModule instance,
      i.n0.a interceptor) {
    return h_2.c(instance.providePay360HttpClient(interceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
