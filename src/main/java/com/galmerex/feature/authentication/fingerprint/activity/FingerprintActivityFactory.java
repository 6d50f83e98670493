/*
 * Produces a FingerprintLoginFragment by delegating to
 * FingerprintActivityModule.provideFingerprintActivity, which calls
 * FingerprintLoginFragment.Companion.newInstance(), so each get() returns whatever that call
 * yields.
 */
package com.galmerex.feature.authentication.fingerprint.activity;

import com.galmerex.di.fingerprint.FingerprintLoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintActivityFactory implements Factory<FingerprintLoginFragment> {
  private final FingerprintActivityModule module;

  public FingerprintActivityFactory(FingerprintActivityModule module) {
    this.module = module;
  }

  public static FingerprintActivityFactory create(FingerprintActivityModule module) {
    return new FingerprintActivityFactory(module);
  }

  public static FingerprintLoginFragment proxyProvideFingerprintActivity(
      FingerprintActivityModule instance) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideFingerprintActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FingerprintLoginFragment get() {
    return proxyProvideFingerprintActivity(module);
  }
}
