package com.galmerex.data.network;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;


import javax.inject.Provider;

/**
 * Builds the shared client builder from one interceptor and three bindings of the same type Interceptor.
 */
public final class ClientBuilderFactory implements Factory<OkHttpClient.Builder> {

  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * The three Interceptor providers share a type, so they are told apart only by their position in the
   * constructor.
   */
  private final Provider<Interceptor> firstClientProvider;

  private final Provider<Interceptor> secondClientProvider;

  private final Provider<Interceptor> thirdClientProvider;

  public ClientBuilderFactory(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> firstClientProvider,
      Provider<Interceptor> secondClientProvider,
      Provider<Interceptor> thirdClientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.firstClientProvider = firstClientProvider;
    this.secondClientProvider = secondClientProvider;
    this.thirdClientProvider = thirdClientProvider;
  }

  @Override 
  public OkHttpClient.Builder get() {
    // Swapping any of the three Interceptor arguments still compiles but wires the wrong binding in.
    return provideClientBuilder(module, interceptorProvider.get(), firstClientProvider.get(), secondClientProvider.get(), thirdClientProvider.get());
  }

  public static ClientBuilderFactory create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> firstClientProvider,
      Provider<Interceptor> secondClientProvider,
      Provider<Interceptor> thirdClientProvider) {
    return new ClientBuilderFactory(module, interceptorProvider, firstClientProvider, secondClientProvider, thirdClientProvider);
  }

  /**
   * A null builder from the module fails here with the non-null message.
   */
  public static OkHttpClient.Builder provideClientBuilder(NetworkModule instance, HttpLoggingInterceptor interceptor,
      Interceptor firstClient, Interceptor secondClient, Interceptor thirdClient) {
    return Preconditions.checkNotNull(instance.provideHttpClientBuilder(interceptor, firstClient, secondClient, thirdClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
