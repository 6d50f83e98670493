/*
 * Supplies a KeyValueStore by resolving a UserPreferencesStorage and passing it to
 * PreferencesModule.provideAppUpdateStorage. Nothing is cached here, so each get() resolves the
 * storage and calls the module anew.
 */
package com.galmerex.di.storage2;

import com.galmerex.auth.storage.KeyValueStore;
import com.galmerex.auth.storage.UserPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Token store.
 *
 */

public final class TokenStoreFactory implements Factory<KeyValueStore> {
  private final PreferencesModule storageModule;

  /**
   * Resolved on every get() call rather than at construction.
   */
  private final Provider<UserPreferencesStorage> preferenceStoreProvider;

  public TokenStoreFactory(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider) {
    this.storageModule = storageModule;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public KeyValueStore get() {
    return provideTokenStore(storageModule, preferenceStoreProvider.get());
  }

  public static TokenStoreFactory create(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider) {
    return new TokenStoreFactory(storageModule, preferenceStoreProvider);
  }

  public static KeyValueStore provideTokenStore(PreferencesModule instance,
      UserPreferencesStorage preferenceStore) {
    // provideAppUpdateStorage is the module method invoked for this binding. A null result is
    // rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideAppUpdateStorage(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
