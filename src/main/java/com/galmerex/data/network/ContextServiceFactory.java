/*
 * Bridges NetworkModule.provideUserAgentInterceptor to a Dagger Factory. get pulls a Context from
 * the provider, then provideContextService hands it to the module and throws NullPointerException
 * with the fixed message if the interceptor is null.
 */
package com.galmerex.data.network;

import okhttp3.Interceptor;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import javax.inject.Provider;

/**
 * Supplies a Interceptor value that needs an Android Context.
 */
public final class ContextServiceFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Asked on every get, so no Context is kept between calls.
   */
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance when a Context is already at hand.
   */
  public static Interceptor provideContextService(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgentInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
