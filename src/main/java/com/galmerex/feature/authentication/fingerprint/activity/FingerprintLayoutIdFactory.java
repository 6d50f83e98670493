/*
 * Exposes FingerprintActivityModule.provideLayoutId, which returns R.layout.auth_activity, as an
 * Integer binding.
 */
package com.galmerex.feature.authentication.fingerprint.activity;

import dagger.internal.Factory;

public final class FingerprintLayoutIdFactory implements Factory<Integer> {
  private final FingerprintActivityModule module;

  public FingerprintLayoutIdFactory(FingerprintActivityModule module) {
    this.module = module;
  }

  public static FingerprintLayoutIdFactory create(FingerprintActivityModule module) {
    return new FingerprintLayoutIdFactory(module);
  }

  public static int proxyProvideLayoutId(FingerprintActivityModule instance) {
    return instance.provideLayoutId();
  }

  @Override
  public Integer get() {
    // The int from the static proxy is autoboxed here to satisfy Factory<Integer>.
    return proxyProvideLayoutId(module);
  }
}
