/*
 * Supplies NetBalanceActivityModule's layout resource id as an Integer, forwarding every get()
 * call to the module's getLayoutRes.
 */
package com.galmerex.feature.netBalance.activity;

import dagger.internal.Factory;

public final class NetBalanceLayoutResFactory implements Factory<Integer> {
  private final NetBalanceActivityModule module;

  public NetBalanceLayoutResFactory(NetBalanceActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutRes(module);
  }

  public static NetBalanceLayoutResFactory create(NetBalanceActivityModule module) {
    return new NetBalanceLayoutResFactory(module);
  }

  /**
   * Static, so the id can be read without building a factory; the int is boxed only when get()
   * returns it.
   */
  public static int provideLayoutRes(NetBalanceActivityModule instance) {
    return instance.getLayoutRes();
  }
}
