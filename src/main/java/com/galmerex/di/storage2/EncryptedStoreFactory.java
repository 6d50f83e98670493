/*
 * Builds a SecureTokenStore from a UserPreferencesStorage and an Encryptor, both resolved from
 * providers when get() runs and handed to PreferencesModule.providePinStorage. The storage is
 * resolved before the encryptor, matching the argument order of the module method.
 */
package com.galmerex.di.storage2;

import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.UserPreferencesStorage;
import com.galmerex.data.encryption.Encryptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Encrypted store.
 *
 */

public final class EncryptedStoreFactory implements Factory<SecureTokenStore> {
  private final PreferencesModule storageModule;

  /**
   * UserPreferencesStorage is also the input type of several other factories in this package, so
   * the storage that arrives here is decided only by the provider passed in.
   */
  private final Provider<UserPreferencesStorage> preferenceStoreProvider;

  private final Provider<Encryptor> encryptorProvider;

  public EncryptedStoreFactory(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider,
      Provider<Encryptor> encryptorProvider) {
    this.storageModule = storageModule;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public SecureTokenStore get() {
    return provideEncryptedStore(storageModule, preferenceStoreProvider.get(), encryptorProvider.get());
  }

  public static EncryptedStoreFactory create(PreferencesModule storageModule,
      Provider<UserPreferencesStorage> preferenceStoreProvider,
      Provider<Encryptor> encryptorProvider) {
    return new EncryptedStoreFactory(storageModule, preferenceStoreProvider, encryptorProvider);
  }

  public static SecureTokenStore provideEncryptedStore(PreferencesModule instance,
      UserPreferencesStorage preferenceStore, Encryptor encryptor) {
    // providePinStorage is the module method actually invoked. A null result is turned into a
    // NullPointerException with the message below, so callers never see null.
    return Preconditions.checkNotNull(instance.providePinStorage(preferenceStore, encryptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
