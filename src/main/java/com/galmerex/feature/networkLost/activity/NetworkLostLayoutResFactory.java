/*
 * Supplies NetworkLostActivityModule's layout resource id as an Integer by forwarding each get()
 * call to the module.
 */
package com.galmerex.feature.networkLost.activity;

import dagger.internal.Factory;

public final class NetworkLostLayoutResFactory implements Factory<Integer> {
  private final NetworkLostActivityModule module;

  public NetworkLostLayoutResFactory(NetworkLostActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutRes(module);
  }

  public static NetworkLostLayoutResFactory create(NetworkLostActivityModule module) {
    return new NetworkLostLayoutResFactory(module);
  }

  /**
   * Static, so the id can be read without building a factory; the int is boxed only in get().
   */
  public static int provideLayoutRes(NetworkLostActivityModule instance) {
    return instance.getLayoutRes();
  }
}
