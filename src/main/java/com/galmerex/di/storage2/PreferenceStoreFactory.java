/*
 * Creates the UserPreferencesStorage binding by passing a SharedPreferences instance and a Gson
 * instance to PreferencesModule.provideUserPreferencesStorage. Each get() resolves both providers
 * afresh, preferences first and Gson second, then delegates to the module. create() and the
 * constructor only record the module and providers, so nothing is resolved before get().
 */
package com.galmerex.di.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galmerex.auth.storage.UserPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Preferences storage backed by shared preferences and Gson.
 *
 */

public final class PreferenceStoreFactory implements Factory<UserPreferencesStorage> {
  private final PreferencesModule storageModule;

  /**
   * Supplies the preferences the resulting storage is built over. Which SharedPreferences binding
   * this is gets set where the factory is created.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceStoreFactory(PreferencesModule storageModule,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.storageModule = storageModule;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserPreferencesStorage get() {
    return providePreferenceStore(storageModule, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static PreferenceStoreFactory create(PreferencesModule storageModule,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new PreferenceStoreFactory(storageModule, sharedPreferencesProvider, gsonProvider);
  }

  public static UserPreferencesStorage providePreferenceStore(PreferencesModule instance,
      SharedPreferences sharedPreferences, Gson gson) {
    // A null storage from the module raises a NullPointerException with the message below instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.provideUserPreferencesStorage(sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
