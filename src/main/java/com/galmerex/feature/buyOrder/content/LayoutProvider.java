package com.galmerex.feature.buyOrder.content;

import com.galmerex.R;

/**
 * Supplies the layout resource id used for the buy order content screen.
 */
public final class LayoutProvider {
  public final int layoutId() {
    return R.layout.new_buy_order_fragment;
  }
}
