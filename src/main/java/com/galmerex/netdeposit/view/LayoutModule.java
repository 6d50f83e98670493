package com.galmerex.netdeposit.view;

import com.galmerex.R;

public final class LayoutModule {

  /**
   * Always returns the net balance fragment layout.
   */
  public final int provideLayoutId() {
      return R.layout.net_balance_fragment;
  }
}
