/*
 * Adapts NetworkModule.provideFirebaseSetup to a Dagger Factory. Both get and the static
 * provideConfig reach the module, and nothing is cached, so every get calls the module again.
 */
package com.galmerex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the JsonAdapterRegistry that FirebaseDatabaseFactory consumes.
 */
public final class ConfigFactory implements Factory<JsonAdapterRegistry> {
  /**
   * The only state; create and the constructor just store it.
   */
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public JsonAdapterRegistry get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(NetworkModule module) {
    return new ConfigFactory(module);
  }

  public static JsonAdapterRegistry provideConfig(NetworkModule instance) {
    // A null result throws.
    return Preconditions.checkNotNull(instance.provideFirebaseSetup(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
