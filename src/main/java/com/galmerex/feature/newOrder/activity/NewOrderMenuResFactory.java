/*
 * Supplies an Integer from NewOrderFragmentFactory.getMenuRes, read again on each get() call.
 */
package com.galmerex.feature.newOrder.activity;

import dagger.internal.Factory;

public final class NewOrderMenuResFactory implements Factory<Integer> {
  private final NewOrderFragmentFactory module;

  public NewOrderMenuResFactory(NewOrderFragmentFactory module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideMenuRes(module);
  }

  public static NewOrderMenuResFactory create(NewOrderFragmentFactory module) {
    return new NewOrderMenuResFactory(module);
  }

  /**
   * Static, so the value can be read without a factory; boxing to Integer happens only in get().
   */
  public static int provideMenuRes(NewOrderFragmentFactory instance) {
    return instance.getMenuRes();
  }
}
