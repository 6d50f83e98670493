package com.galmerex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Config that FirebaseDatabaseFactory consumes.
 */
public final class ConfigFactory implements Factory<Config> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(NetworkModule module) {
    return new ConfigFactory(module);
  }

  public static Config provideConfig(NetworkModule instance) {
    // The binding is Config, yet the value comes from provideFirebaseSetup; a null result throws.
    return Preconditions.checkNotNull(instance.provideFirebaseSetup(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
