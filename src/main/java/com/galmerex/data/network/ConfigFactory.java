package com.galmerex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FirebaseSetup that FirebaseDatabaseFactory consumes.
 */
public final class ConfigFactory implements Factory<FirebaseSetup> {
  private final NetworkModule module;

  public ConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FirebaseSetup get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(NetworkModule module) {
    return new ConfigFactory(module);
  }

  public static FirebaseSetup provideConfig(NetworkModule instance) {
    // A null result throws.
    return Preconditions.checkNotNull(instance.provideFirebaseSetup(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
