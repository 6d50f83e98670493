package com.galmerex.data.network;

import f.a.d;
import f.a.h_2;

import i.c0;
import i.z;

import javax.inject.Provider;

/**
 * Builds the shared client builder from one interceptor and three bindings of the same type z.
 */
public final class ClientBuilderFactory implements d<c0.a> {

  private final NetworkModule module;

  private final Provider<i.n0.a> interceptorProvider;

  /**
   * The three z providers share a type, so they are told apart only by their position in the
   * constructor.
   */
  private final Provider<z> firstClientProvider;

  private final Provider<z> secondClientProvider;

  private final Provider<z> thirdClientProvider;

  public ClientBuilderFactory(
      NetworkModule module,
      Provider<i.n0.a> interceptorProvider,
      Provider<z> firstClientProvider,
      Provider<z> secondClientProvider,
      Provider<z> thirdClientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.firstClientProvider = firstClientProvider;
    this.secondClientProvider = secondClientProvider;
    this.thirdClientProvider = thirdClientProvider;
  }

  @Override 
  public c0.a get() {
    // Swapping any of the three z arguments still compiles but wires the wrong binding in.
    return provideClientBuilder(module, interceptorProvider.get(), firstClientProvider.get(), secondClientProvider.get(), thirdClientProvider.get());
  }

  public static ClientBuilderFactory create(
      NetworkModule module,
      Provider<i.n0.a> interceptorProvider,
      Provider<z> firstClientProvider,
      Provider<z> secondClientProvider,
      Provider<z> thirdClientProvider) {
    return new ClientBuilderFactory(module, interceptorProvider, firstClientProvider, secondClientProvider, thirdClientProvider);
  }

  /**
   * A null builder from the module fails here with the non-null message.
   */
  public static c0.a provideClientBuilder(NetworkModule instance, i.n0.a interceptor,
      z firstClient, z secondClient, z thirdClient) {
    return h_2.c(instance.provideHttpClientBuilder(interceptor, firstClient, secondClient, thirdClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
