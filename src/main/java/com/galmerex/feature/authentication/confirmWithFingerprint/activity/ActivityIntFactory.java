/*
 * Supplies the layout id read from an AuthDataReader as a boxed Integer for dependency injection.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity;

import dagger.internal.Factory;

public final class ActivityIntFactory implements Factory<Integer> {
  private final AuthDataReader module;

  public ActivityIntFactory(AuthDataReader module) {
    this.module = module;
  }

  public static ActivityIntFactory create(AuthDataReader module) {
    return new ActivityIntFactory(module);
  }

  /**
   * Being static, this can be called without a factory instance. get() delegates here, so both
   * paths return the same value.
   */
  public static int provideLayoutId(AuthDataReader instance) {
    return instance.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }
}
