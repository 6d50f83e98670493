/*
 * Exposes the withdraw layout resource id from WithdrawLayoutProvider as a Dagger Factory of
 * Integer. get() forwards to the static provideLayoutId.
 */
package com.galmerex.withdraw.di;

import dagger.internal.Factory;

public final class WithdrawLayoutIdFactory implements Factory<Integer> {
  private final WithdrawLayoutProvider layoutProvider;

  public WithdrawLayoutIdFactory(WithdrawLayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public Integer get() {
    return provideLayoutId(layoutProvider);
  }

  public static WithdrawLayoutIdFactory create(WithdrawLayoutProvider layoutProvider) {
    return new WithdrawLayoutIdFactory(layoutProvider);
  }

  public static int provideLayoutId(WithdrawLayoutProvider instance) {
    // Returns a plain int; get() autoboxes it to Integer.
    return instance.getLayoutId();
  }
}
