/*
 * Produces the FirebaseDatabase binding by passing a JsonAdapterRegistry, the type ConfigFactory
 * supplies, to NetworkModule.provideFirebaseDatabase. Nothing is cached here, so any reuse of the
 * database depends on how the graph wraps this factory.
 */
package com.galmerex.data.network;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final NetworkModule module;

  private final Provider<JsonAdapterRegistry> configProvider;

  public FirebaseDatabaseFactory(NetworkModule module, Provider<JsonAdapterRegistry> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FirebaseDatabase get() {
    // The JsonAdapterRegistry comes from its provider on each call, so the database follows whatever JsonAdapterRegistry
    // binding is current.
    return provideFirebaseDatabase(module, configProvider.get());
  }

  public static FirebaseDatabaseFactory create(NetworkModule module,
      Provider<JsonAdapterRegistry> configProvider) {
    return new FirebaseDatabaseFactory(module, configProvider);
  }

  /**
   * Both arguments must already be resolved; a null database from the module throws
   * NullPointerException with the fixed message.
   */
  public static FirebaseDatabase provideFirebaseDatabase(NetworkModule instance, JsonAdapterRegistry config) {
    return Preconditions.checkNotNull(instance.provideFirebaseDatabase(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
