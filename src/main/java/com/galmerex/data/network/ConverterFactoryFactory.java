/*
 * Supplies a MoshiConverterFactory from NetworkModule. It has no dependencies of its own and
 * throws if the module returns null.
 */
package com.galmerex.data.network;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ConverterFactoryFactory implements Factory<MoshiConverterFactory> {

  private final NetworkModule module;

  public ConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public MoshiConverterFactory get() {
    // Delegates each call to the module, so no instance is kept in this class.
    return provideMoshiConverterFactory(module);
  }

  public static ConverterFactoryFactory create(NetworkModule module) {
    return new ConverterFactoryFactory(module);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshiConverterFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
