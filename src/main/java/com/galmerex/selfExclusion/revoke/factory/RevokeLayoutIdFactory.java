/*
 * Supplies the revoke screen's layout resource id as a boxed Integer. get() reads the int from the
 * held RevokeLayoutProvider through layoutIdOf and wraps it, because Factory works only with
 * objects.
 */
package com.galmerex.selfExclusion.revoke.factory;

import dagger.internal.Factory;

public final class RevokeLayoutIdFactory implements Factory<Integer> {
  private final RevokeLayoutProvider module;

  public RevokeLayoutIdFactory(RevokeLayoutProvider module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Integer.valueOf(layoutIdOf(module));
  }

  public static RevokeLayoutIdFactory create(RevokeLayoutProvider module) {
    return new RevokeLayoutIdFactory(module);
  }

  /**
   * Static access to the id from a module instance, with no factory needed.
   */
  public static int layoutIdOf(RevokeLayoutProvider instance) {
    return instance.layoutId();
  }
}
