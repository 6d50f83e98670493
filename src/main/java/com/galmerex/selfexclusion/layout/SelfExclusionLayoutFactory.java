/*
 * Dagger factory that exposes the module's int layout id as an Integer. Both get() and the static
 * provideLayoutId call the same module method.
 */
package com.galmerex.selfexclusion.layout;

import dagger.internal.Factory;

public final class SelfExclusionLayoutFactory implements Factory<Integer> {
  private final SelfExclusionLayout module;

  public SelfExclusionLayoutFactory(SelfExclusionLayout module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }

  public static SelfExclusionLayoutFactory create(SelfExclusionLayout module) {
    return new SelfExclusionLayoutFactory(module);
  }

  /**
   * Returns a primitive int; get() autoboxes it to meet the Factory<Integer> contract.
   */
  public static int provideLayoutId(SelfExclusionLayout instance) {
    return instance.getLayoutId();
  }
}
