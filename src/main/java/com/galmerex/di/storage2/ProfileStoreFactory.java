/*
 * Supplies a SessionFlagStore by resolving a UserPreferencesStorage and passing it to
 * PreferencesModule.provideFingerprintStorage. The factory keeps no result, so each get() asks the
 * provider and the module again.
 */
package com.galmerex.di.storage2;

import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.UserPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Session flag store.
 *
 */

public final class ProfileStoreFactory implements Factory<SessionFlagStore> {
  private final PreferencesModule storageModule;

  /**
   * Resolved inside get(), not at construction, so the provider is only consulted when a store is
   * requested.
   */
  private final Provider<UserPreferencesStorage> preferenceStoreProvider;

  public ProfileStoreFactory(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider) {
    this.storageModule = storageModule;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public SessionFlagStore get() {
    return provideProfileStore(storageModule, preferenceStoreProvider.get());
  }

  public static ProfileStoreFactory create(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider) {
    return new ProfileStoreFactory(storageModule, preferenceStoreProvider);
  }

  public static SessionFlagStore provideProfileStore(PreferencesModule instance,
      UserPreferencesStorage preferenceStore) {
    // The call goes to provideFingerprintStorage, whatever the class and method names suggest. A
    // null result becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideFingerprintStorage(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
