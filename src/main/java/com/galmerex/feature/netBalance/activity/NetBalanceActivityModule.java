package com.galmerex.feature.netBalance.activity;

import com.galmerex.R;
import com.galmerex.netdeposit.view.NetDepositFragment;

/**
 * Module for the net balance screen; its two values are read by ProvideNetBalanceActivityFactory
 * and NetBalanceLayoutResFactory.
 */
public final class NetBalanceActivityModule {
  public final NetDepositFragment provideActivity() {
    return NetDepositFragment.Companion.newInstance();
  }


  public final int getLayoutRes() {
    return R.layout.fragment_activity;
  }
}
