/*
 * Supplies the int that SplitDetailsModule.provideLayoutId returns, boxed to Integer by get, with
 * no other inputs.
 */
package com.galmerex.feature.splitDetails.activity;

import dagger.internal.Factory;

public final class SplitDetailsIdFactory implements Factory<Integer> {
  private final SplitDetailsModule module;

  public SplitDetailsIdFactory(SplitDetailsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideSplitDetailsId(module);
  }

  public static SplitDetailsIdFactory create(SplitDetailsModule module) {
    return new SplitDetailsIdFactory(module);
  }

  public static int provideSplitDetailsId(SplitDetailsModule instance) {
    // The value is a primitive int and cannot be null, so no null check is made here.
    return instance.provideLayoutId();
  }
}
