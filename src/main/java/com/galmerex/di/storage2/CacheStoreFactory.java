/*
 * Builds a UserSession from two UserPreferencesStorage instances, each resolved from its own
 * provider and combined by PreferencesModule.provideCombinedPreferencesStorage. Both providers
 * share one type, so which storage arrives as the first argument depends only on which provider
 * was passed first to the constructor or create().
 */
package com.galmerex.di.storage2;

import com.galmerex.auth.storage.UserPreferencesStorage;
import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * User session built from two preference storages.
 *
 */

public final class CacheStoreFactory implements Factory<UserSession> {
  private final PreferencesModule storageModule;

  /**
   * Resolved first in get() and passed as the module's first storage argument.
   */
  private final Provider<UserPreferencesStorage> preferenceStoreProvider;

  /**
   * Resolved second and passed as the second argument. Swapping the two providers at construction
   * swaps the arguments the module receives, with no type error to catch it.
   */
  private final Provider<UserPreferencesStorage> secondPreferenceStoreProvider;

  public CacheStoreFactory(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider,
      Provider<UserPreferencesStorage> secondPreferenceStoreProvider) {
    this.storageModule = storageModule;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.secondPreferenceStoreProvider = secondPreferenceStoreProvider;
  }

  @Override
  public UserSession get() {
    return provideCacheStore(storageModule, preferenceStoreProvider.get(), secondPreferenceStoreProvider.get());
  }

  public static CacheStoreFactory create(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider,
      Provider<UserPreferencesStorage> secondPreferenceStoreProvider) {
    return new CacheStoreFactory(storageModule, preferenceStoreProvider, secondPreferenceStoreProvider);
  }

  public static UserSession provideCacheStore(PreferencesModule instance,
      UserPreferencesStorage preferenceStore, UserPreferencesStorage preferenceStore2) {
    // A null UserSession from the module raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideCombinedPreferencesStorage(preferenceStore, preferenceStore2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
