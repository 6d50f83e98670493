/*
 * Adapts an AuthFragmentLayout module to Factory<Integer>. get() routes through the static
 * resolveLayoutId, which calls the module's getLayoutId and boxes the int on return.
 */
package com.galmerex.authentication.pin.di;

import dagger.internal.Factory;

public final class AuthFragmentLayoutFactory implements Factory<Integer> {
  private final AuthFragmentLayout module;

  public AuthFragmentLayoutFactory(AuthFragmentLayout module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return resolveLayoutId(module);
  }

  public static AuthFragmentLayoutFactory create(AuthFragmentLayout module) {
    return new AuthFragmentLayoutFactory(module);
  }

  public static int resolveLayoutId(AuthFragmentLayout instance) {
    return instance.getLayoutId();
  }
}
