/*
 * Supplies an OkHttpClient that the module's dedicated client method builds from an
 * HttpLoggingInterceptor taken from a provider. A null result throws.
 */
package com.galmerex.data.network;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;


import javax.inject.Provider;

public final class ClientFromInterceptorFactory implements Factory<OkHttpClient> {

  private final NetworkModule module;

  /**
   * Only a logging interceptor is injected; unlike the builder-based client factories, no
   * OkHttpClient.Builder is passed in.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public ClientFromInterceptorFactory(NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override 
  public OkHttpClient get() {
    // Reads the interceptor provider on each call and keeps nothing between calls.
    return provideClientFromInterceptor(module, interceptorProvider.get());
  }

  public static ClientFromInterceptorFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new ClientFromInterceptorFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideClientFromInterceptor(NetworkModule instance,
      HttpLoggingInterceptor interceptor) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePay360HttpClient(interceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
