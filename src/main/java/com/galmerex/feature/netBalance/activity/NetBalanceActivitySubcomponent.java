/*
 * Declares the member injector for NetDepositFragment, together with its nested Builder factory
 * type.
 */
package com.galmerex.feature.netBalance.activity;

import com.galmerex.netdeposit.view.NetDepositFragment;

import dagger.android.AndroidInjector;

public interface NetBalanceActivitySubcomponent extends AndroidInjector<NetDepositFragment> {
  interface Builder extends AndroidInjector.Factory<NetDepositFragment> {

  }
}
