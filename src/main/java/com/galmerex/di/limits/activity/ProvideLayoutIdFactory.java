/*
 * Dagger factory that hands out the module's layout id, autoboxed to Integer by get().
 */
package com.galmerex.di.limits.activity;

public final class ProvideLayoutIdFactory implements dagger.internal.Factory<Integer> {
  private final ActivityModule module;

  public ProvideLayoutIdFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }

  public static ProvideLayoutIdFactory create(ActivityModule module) {
    return new ProvideLayoutIdFactory(module);
  }

  /**
   * No null check is made here, unlike the object-returning factories, because an int cannot be
   * null.
   */
  public static int provideLayoutId(ActivityModule module) {
    return module.provideLayoutId();
  }
}
