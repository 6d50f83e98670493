package com.galmerex.data.network;

import f.a.d;
import f.a.h_2;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Provides the Moshi converter factory. It takes no dependencies besides the module.
 */
public final class ConverterFactoryFactory implements d<MoshiConverterFactory> {

  private final NetworkModule module;

  public ConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override 
  public MoshiConverterFactory get() {
    return provideMoshiConverterFactory(module);
  }

  public static ConverterFactoryFactory create(NetworkModule module) {
    return new ConverterFactoryFactory(module);
  }

  /**
   * A null factory from the module fails here with the non-null message.
   */
  public static MoshiConverterFactory provideMoshiConverterFactory(
      NetworkModule instance) {
    return h_2.c(instance.provideMoshiConverterFactory(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
