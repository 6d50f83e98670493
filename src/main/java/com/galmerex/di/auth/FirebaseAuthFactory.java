/*
 * Supplies FirebaseAuth for injection by delegating each get() call to
 * ProvidersModule.provideFirebaseAuth, which takes no other dependencies.
 */
package com.galmerex.di.auth;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Firebase auth provider.
 *
 */

public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final ProvidersModule authModule;

  public FirebaseAuthFactory(ProvidersModule authModule) {
    this.authModule = authModule;
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(authModule);
  }

  public static FirebaseAuthFactory create(ProvidersModule authModule) {
    return new FirebaseAuthFactory(authModule);
  }

  public static FirebaseAuth provideFirebaseAuth(ProvidersModule instance) {
    // Throws a NullPointerException if the module returns null. No instance is kept here, so every
    // call reaches the module again.
    return Preconditions.checkNotNull(instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
