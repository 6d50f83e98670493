/*
 * Dagger module binding the open-orders fragment layout resource id as an int.
 */
package com.galmerex.openorders;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class OpenOrdersLayout {
  @Provides public final int layoutResId() {
    return R.layout.open_orders_fragment;
  }
}
