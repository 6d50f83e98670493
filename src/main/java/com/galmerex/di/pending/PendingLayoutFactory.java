/*
 * Supplies the pending screen's layout id by calling layoutId() on the stored
 * PendingLayoutProvider. get() boxes the int result as an Integer.
 */
package com.galmerex.di.pending;

import dagger.internal.Factory;

public final class PendingLayoutFactory implements Factory<Integer> {
  private final PendingLayoutProvider provider;

  public PendingLayoutFactory(PendingLayoutProvider provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideLayoutId(provider);
  }

  public static PendingLayoutFactory create(PendingLayoutProvider provider) {
    return new PendingLayoutFactory(provider);
  }

  public static int provideLayoutId(PendingLayoutProvider instance) {
    return instance.layoutId();
  }
}
