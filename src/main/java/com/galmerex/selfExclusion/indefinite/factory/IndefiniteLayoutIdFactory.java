/*
 * Supplies the indefinite screen's layout resource id as a boxed Integer. get() asks the held
 * IndefiniteLayoutProvider for its int through layoutIdOf and wraps the result, because Factory
 * works only with objects.
 */
package com.galmerex.selfExclusion.indefinite.factory;

import dagger.internal.Factory;

public final class IndefiniteLayoutIdFactory implements Factory<Integer> {
  private final IndefiniteLayoutProvider module;

  public IndefiniteLayoutIdFactory(IndefiniteLayoutProvider module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Integer.valueOf(layoutIdOf(module));
  }

  public static IndefiniteLayoutIdFactory create(IndefiniteLayoutProvider module) {
    return new IndefiniteLayoutIdFactory(module);
  }

  /**
   * This static form reads the id directly from a module instance, without building a factory.
   */
  public static int layoutIdOf(IndefiniteLayoutProvider instance) {
    return instance.layoutId();
  }
}
