/*
 * Supplies an Integer taken from VerifyEmailActivityHelper.getLayoutId on every call.
 */
package com.galmerex.feature.authorization.verifyEmail.activity;

import dagger.internal.Factory;

public final class VerifyEmailRequestCodeFactory implements Factory<Integer> {
  private final VerifyEmailActivityHelper module;

  public VerifyEmailRequestCodeFactory(VerifyEmailActivityHelper module) {
    this.module = module;
  }

  public static VerifyEmailRequestCodeFactory create(VerifyEmailActivityHelper module) {
    return new VerifyEmailRequestCodeFactory(module);
  }

  /**
   * Returns the helper's getLayoutId value as a primitive int; get() boxes it, so the provided
   * Integer is never null.
   */
  public static int provideRequestCode(VerifyEmailActivityHelper module) {
    return module.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideRequestCode(module);
  }
}
