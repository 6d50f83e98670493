/*
 * Supplies the NetDepositFragment that NetBalanceActivityModule creates, and rejects a null
 * result.
 */
package com.galmerex.feature.netBalance.activity;

import com.galmerex.netdeposit.view.NetDepositFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNetBalanceActivityFactory implements Factory<NetDepositFragment> {
  private final NetBalanceActivityModule module;

  public ProvideNetBalanceActivityFactory(NetBalanceActivityModule module) {
    this.module = module;
  }

  @Override
  public NetDepositFragment get() {
    return provideActivity(module);
  }

  public static ProvideNetBalanceActivityFactory create(NetBalanceActivityModule module) {
    return new ProvideNetBalanceActivityFactory(module);
  }

  public static NetDepositFragment provideActivity(NetBalanceActivityModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so get() never hands out null. Whether each call yields a new fragment depends on the
    // module.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
