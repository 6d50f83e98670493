/*
 * Supplies an Integer by forwarding every get() call to getLayoutRes on the
 * NewOrderFragmentFactory instance it holds.
 */
package com.galmerex.feature.newOrder.activity;

import dagger.internal.Factory;

public final class NewOrderLayoutResFactory implements Factory<Integer> {
  private final NewOrderFragmentFactory module;

  public NewOrderLayoutResFactory(NewOrderFragmentFactory module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutRes(module);
  }

  public static NewOrderLayoutResFactory create(NewOrderFragmentFactory module) {
    return new NewOrderLayoutResFactory(module);
  }

  /**
   * Static, so the value can be read without a factory instance; the int is boxed when get()
   * returns it.
   */
  public static int provideLayoutRes(NewOrderFragmentFactory instance) {
    return instance.getLayoutRes();
  }
}
