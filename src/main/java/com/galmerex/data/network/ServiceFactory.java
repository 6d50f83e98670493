package com.galmerex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.z;

/**
 * Supplies a z value with no inputs except the module.
 */
public final class ServiceFactory implements Factory<z> {
  private final NetworkModule module;

  public ServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public z get() {
    return provideService(module);
  }

  public static ServiceFactory create(NetworkModule module) {
    return new ServiceFactory(module);
  }

  public static z provideService(NetworkModule instance) {
    // A null from the module's interceptor method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
