/*
 * Produces the KeyStorage binding by resolving a SharedPreferences instance and passing it to
 * PreferencesModule.provideAuthenticationStorage. get() resolves the preferences lazily at call
 * time, while create() and the constructor only store the module and provider.
 */
package com.galmerex.di.storage2;

import android.content.SharedPreferences;

import com.galmerex.di.auth.KeyStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Key storage backed by shared preferences.
 *
 */

public final class AppPreferencesFactory implements Factory<KeyStorage> {
  private final PreferencesModule storageModule;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppPreferencesFactory(PreferencesModule storageModule,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.storageModule = storageModule;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KeyStorage get() {
    return provideAppPreferences(storageModule, sharedPreferencesProvider.get());
  }

  public static AppPreferencesFactory create(PreferencesModule storageModule,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppPreferencesFactory(storageModule, sharedPreferencesProvider);
  }

  public static KeyStorage provideAppPreferences(PreferencesModule instance,
      SharedPreferences sharedPreferences) {
    // Static, so the module method can be invoked with an already resolved SharedPreferences. A
    // null KeyStorage from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideAuthenticationStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
