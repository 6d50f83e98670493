/*
 * Dagger module exposing the new buy order fragment's layout resource id.
 */
package com.galmerex.feature.buyOrder.content;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class LayoutProvider {
  @Provides public final int layoutId() {
    return R.layout.new_buy_order_fragment;
  }
}
