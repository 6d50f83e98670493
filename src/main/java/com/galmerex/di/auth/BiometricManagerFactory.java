/*
 * Supplies a BiometricManager for injection by resolving a Context from its provider on each get()
 * call and handing it to ProvidersModule.provideBiometricManager. The static create() and
 * provideBiometricManager() let callers build the factory, or obtain the manager from an already
 * resolved Context, without going through get().
 */
package com.galmerex.di.auth;

import android.content.Context;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Biometric manager provider.
 *
 */

public final class BiometricManagerFactory implements Factory<BiometricManager> {
  private final ProvidersModule authModule;

  private final Provider<Context> contextProvider;

  public BiometricManagerFactory(ProvidersModule authModule, Provider<Context> contextProvider) {
    this.authModule = authModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometricManager get() {
    return provideBiometricManager(authModule, contextProvider.get());
  }

  public static BiometricManagerFactory create(ProvidersModule authModule,
      Provider<Context> contextProvider) {
    return new BiometricManagerFactory(authModule, contextProvider);
  }

  public static BiometricManager provideBiometricManager(ProvidersModule instance,
      Context context) {
    // A null result from the module is turned into a NullPointerException carrying the message
    // below, so consumers of this binding never receive null.
    return Preconditions.checkNotNull(instance.provideBiometricManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
