/*
 * Dagger module supplying a NetDepositFragment and the layout resource id bound with it.
 */
package com.galmerex.feature.netBalance.activity;

import com.galmerex.R;
import com.galmerex.netdeposit.view.NetDepositFragment;
import dagger.Module;
import dagger.Provides;

@Module
public final class NetBalanceActivityModule {
  @Provides
  public final NetDepositFragment provideActivity() {
    return NetDepositFragment.Companion.newInstance();
  }


  /**
   * Returned as a primitive int, which NetBalanceLayoutResFactory boxes to Integer.
   */
  @Provides
  public final int getLayoutRes() {
    return R.layout.fragment_activity;
  }
}
