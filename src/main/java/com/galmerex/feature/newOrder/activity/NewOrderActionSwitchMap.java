package com.galmerex.feature.newOrder.activity;

import com.galmerex.data.model.trading.Order;

// Maps each order action to its branch index in a switch over Order.Action
public final class NewOrderActionSwitchMap {
  /**
   * Sized by Order.Action.values().length so each ordinal has a slot; actions other than BUY and
   * SELL keep 0, which matches no branch.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[Order.Action.values().length];

  static {
    $EnumSwitchMapping$0[Order.Action.BUY.ordinal()] = 1;
    $EnumSwitchMapping$0[Order.Action.SELL.ordinal()] = 2;
  }
}
