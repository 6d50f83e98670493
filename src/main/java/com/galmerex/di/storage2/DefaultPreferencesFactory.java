/*
 * Supplies a SharedPreferences binding by resolving a Context on each get() call and passing it to
 * PreferencesModule.provideAuthenticationPreferences. The factory keeps no instance between calls.
 */
package com.galmerex.di.storage2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Default shared preferences.
 *
 */

public final class DefaultPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule storageModule;

  private final Provider<Context> contextProvider;

  public DefaultPreferencesFactory(PreferencesModule storageModule,
      Provider<Context> contextProvider) {
    this.storageModule = storageModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultPreferences(storageModule, contextProvider.get());
  }

  public static DefaultPreferencesFactory create(PreferencesModule storageModule,
      Provider<Context> contextProvider) {
    return new DefaultPreferencesFactory(storageModule, contextProvider);
  }

  public static SharedPreferences provideDefaultPreferences(PreferencesModule instance,
      Context context) {
    // Calls provideAuthenticationPreferences, not a method named for default preferences, and
    // turns a null result into a NullPointerException carrying the message below. Several
    // factories here bind SharedPreferences, so the module method each one calls sets which
    // preferences it serves.
    return Preconditions.checkNotNull(instance.provideAuthenticationPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
