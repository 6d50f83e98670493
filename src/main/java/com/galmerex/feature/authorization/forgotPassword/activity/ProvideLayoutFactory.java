/*
 * Exposes the forgot-password module's layout id as a Factory of Integer, boxing the int from
 * provideLayout on each get.
 */
package com.galmerex.feature.authorization.forgotPassword.activity;

import dagger.internal.Factory;

public final class ProvideLayoutFactory implements Factory<Integer> {
  private final ForgotPasswordActivityModule module;

  public ProvideLayoutFactory(ForgotPasswordActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayout(module);
  }

  public static ProvideLayoutFactory create(ForgotPasswordActivityModule module) {
    return new ProvideLayoutFactory(module);
  }

  /**
   * Returns the raw int, so callers can skip the boxing.
   */
  public static int provideLayout(ForgotPasswordActivityModule instance) {
    return instance.provideLayout();
  }
}
