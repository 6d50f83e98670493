/*
 * Exposes ConfirmWithPinModule.provideLayoutId as an Integer binding: the static proxy returns the
 * raw int, and get() boxes it on return.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity;

import dagger.internal.Factory;

public final class ConfirmWithPinLayoutIdFactory implements Factory<Integer> {
  private final ConfirmWithPinModule module;

  public ConfirmWithPinLayoutIdFactory(ConfirmWithPinModule module) {
    this.module = module;
  }

  public static ConfirmWithPinLayoutIdFactory create(ConfirmWithPinModule module) {
    return new ConfirmWithPinLayoutIdFactory(module);
  }

  /**
   * Takes the module explicitly, so the value can be read without building a Factory instance.
   */
  public static int proxyProvideLayoutId(ConfirmWithPinModule instance) {
    return instance.provideLayoutId();
  }

  @Override
  public Integer get() {
    return proxyProvideLayoutId(module);
  }
}
