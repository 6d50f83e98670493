/*
 * Publishes the verify-email fragment layout resource id as an Integer binding by asking the
 * stored module on each get. provideLayoutId is the static route to the same value.
 */
package com.galmerex.verifyemail.di;

import dagger.internal.Factory;

public final class VerifyEmailLayoutIdFactory implements Factory<Integer> {
  private final VerifyEmailLayoutProvider layoutProvider;

  public VerifyEmailLayoutIdFactory(VerifyEmailLayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  public static VerifyEmailLayoutIdFactory create(VerifyEmailLayoutProvider layoutProvider) {
    return new VerifyEmailLayoutIdFactory(layoutProvider);
  }

  /**
   * Returns a primitive int, which get then autoboxes into Integer.
   */
  public static int provideLayoutId(VerifyEmailLayoutProvider layoutProvider) {
    return layoutProvider.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(layoutProvider);
  }
}
