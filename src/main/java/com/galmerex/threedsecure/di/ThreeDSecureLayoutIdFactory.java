/*
 * Exposes the layout resource id from ThreeDSecureLayoutProvider as a Dagger Factory of Integer.
 * get() forwards to the static provideLayoutId, which returns the module's int.
 */
package com.galmerex.threedsecure.di;

import dagger.internal.Factory;

public final class ThreeDSecureLayoutIdFactory implements Factory<Integer> {
  private final ThreeDSecureLayoutProvider layoutProvider;

  public ThreeDSecureLayoutIdFactory(ThreeDSecureLayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public Integer get() {
    // The int from provideLayoutId is autoboxed to Integer here.
    return provideLayoutId(layoutProvider);
  }

  public static ThreeDSecureLayoutIdFactory create(ThreeDSecureLayoutProvider layoutProvider) {
    return new ThreeDSecureLayoutIdFactory(layoutProvider);
  }

  public static int provideLayoutId(ThreeDSecureLayoutProvider instance) {
    return instance.getLayoutId();
  }
}
