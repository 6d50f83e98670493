/*
 * Provides a ViewCacheFragment, taken from the getAppComponent() method of an AuthDataReader, for
 * dependency injection and refuses a null result.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity;

import com.galmerex.h.c.d.confirmWithFingerprint.ViewCacheFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmWithFingerprintActivityFactory implements Factory<ViewCacheFragment> {
  private final AuthDataReader module;

  public ConfirmWithFingerprintActivityFactory(AuthDataReader module) {
    this.module = module;
  }

  public static ConfirmWithFingerprintActivityFactory create(AuthDataReader module) {
    return new ConfirmWithFingerprintActivityFactory(module);
  }

  /**
   * If the reader returns null, Preconditions.checkNotNull throws a NullPointerException carrying
   * the message. The missing value therefore fails at injection time rather than later in the code
   * that uses it.
   */
  public static ViewCacheFragment provideFragment(AuthDataReader instance) {
    return Preconditions.checkNotNull(instance.getAppComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewCacheFragment get() {
    return provideFragment(module);
  }
}
