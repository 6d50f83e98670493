package com.galmerex.order.confirm;

import com.galmerex.data.model.trading.Order;

/**
 * Maps {@link Order.Action} ordinals to the branch indices of switches over the order action.
 */
public final class OrderSideMapping {
  /**
   * Sized to Order.Action's count; any action other than BUY or SELL keeps 0 and falls to the
   * default branch.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[Order.Action.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    Order.Action buy = Order.Action.BUY;
    // BUY maps to branch 1 and SELL to branch 2 in both tables.
    $EnumSwitchMapping$0[buy.ordinal()] = 1;
    Order.Action sell = Order.Action.SELL;
    $EnumSwitchMapping$0[sell.ordinal()] = 2;
    $EnumSwitchMapping$1 = new int[Order.Action.values().length];
    $EnumSwitchMapping$1[buy.ordinal()] = 1;
    $EnumSwitchMapping$1[sell.ordinal()] = 2;
  }
}
