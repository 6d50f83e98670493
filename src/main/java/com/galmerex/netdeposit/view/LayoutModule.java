/*
 * Module whose one binding is the net_balance_fragment layout resource id, as an int.
 */
package com.galmerex.netdeposit.view;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class LayoutModule {

  @Provides
  public final int provideLayoutId() {
      return R.layout.net_balance_fragment;
  }
}
