/*
 * Supplies a SharedPreferences binding by taking a Context from its provider and passing it to
 * PreferencesModule.provideUserStoragePreferences. That is the module method actually called,
 * whatever the factory and method names suggest, and no instance is kept between get() calls.
 */
package com.galmerex.di.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cache shared preferences.
 *
 */

public final class CachePreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule storageModule;

  private final Provider<Context> contextProvider;

  public CachePreferencesFactory(PreferencesModule storageModule,
      Provider<Context> contextProvider) {
    this.storageModule = storageModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCachePreferences(storageModule, contextProvider.get());
  }

  public static CachePreferencesFactory create(PreferencesModule storageModule,
      Provider<Context> contextProvider) {
    return new CachePreferencesFactory(storageModule, contextProvider);
  }

  public static SharedPreferences provideCachePreferences(PreferencesModule instance,
      Context context) {
    // Returns exactly what provideUserStoragePreferences yields for the given context, failing
    // with a NullPointerException instead of passing on null.
    return Preconditions.checkNotNull(instance.provideUserStoragePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
