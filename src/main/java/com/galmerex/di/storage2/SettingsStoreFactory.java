/*
 * Supplies a LoginStateStore by resolving a UserPreferencesStorage and handing it to
 * PreferencesModule.provideUserInfoStorage. Construction only stores references, and the storage
 * is fetched from its provider each time get() runs.
 */
package com.galmerex.di.storage2;

import com.galmerex.auth.storage.LoginStateStore;
import com.galmerex.auth.storage.UserPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Login state store.
 *
 */

public final class SettingsStoreFactory implements Factory<LoginStateStore> {
  private final PreferencesModule storageModule;

  /**
   * The only input besides the module. It is resolved inside get(), not in the constructor.
   */
  private final Provider<UserPreferencesStorage> preferenceStoreProvider;

  public SettingsStoreFactory(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider) {
    this.storageModule = storageModule;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public LoginStateStore get() {
    return provideSettingsStore(storageModule, preferenceStoreProvider.get());
  }

  public static SettingsStoreFactory create(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider) {
    return new SettingsStoreFactory(storageModule, preferenceStoreProvider);
  }

  public static LoginStateStore provideSettingsStore(PreferencesModule instance,
      UserPreferencesStorage preferenceStore) {
    // Delegates to provideUserInfoStorage, the method actually bound here, and throws a
    // NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserInfoStorage(preferenceStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
