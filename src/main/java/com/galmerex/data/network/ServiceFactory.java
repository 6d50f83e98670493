/*
 * Wraps NetworkModule.provideVersionInterceptor as a Factory<Interceptor>. get reaches the module
 * on every call, and a null interceptor throws NullPointerException.
 */
package com.galmerex.data.network;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Supplies a Interceptor value with no inputs except the module.
 */
public final class ServiceFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public ServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideService(module);
  }

  public static ServiceFactory create(NetworkModule module) {
    return new ServiceFactory(module);
  }

  /**
   * Needs only the module, whereas ContextServiceFactory, which also yields an Interceptor,
   * additionally takes a Context.
   */
  public static Interceptor provideService(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideVersionInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
