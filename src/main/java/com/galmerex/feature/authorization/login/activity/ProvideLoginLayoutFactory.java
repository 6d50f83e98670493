/*
 * Exposes LoginActivityModule's layout id through a Factory of Integer, boxing the int returned by
 * provideLayout on each get.
 */
package com.galmerex.feature.authorization.login.activity;

import dagger.internal.Factory;

public final class ProvideLoginLayoutFactory implements Factory<Integer> {
  private final LoginActivityModule module;

  public ProvideLoginLayoutFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLoginLayout(module);
  }

  public static ProvideLoginLayoutFactory create(LoginActivityModule module) {
    return new ProvideLoginLayoutFactory(module);
  }

  /**
   * Primitive variant for callers that want the id without boxing.
   */
  public static int provideLoginLayout(LoginActivityModule instance) {
    return instance.provideLayout();
  }
}
