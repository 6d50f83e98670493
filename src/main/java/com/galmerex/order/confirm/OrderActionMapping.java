/*
 * Holds five lookup tables that turn an Order.Action ordinal into a small branch number, so a
 * switch can test fixed integers instead of raw ordinals. All five arrays end up with identical
 * contents.
 */
package com.galmerex.order.confirm;

import com.galmerex.data.model.trading.Order;

/**
 * Maps {@link Order.Action} ordinals to the branch indices of switches over the order action.
 */
public final class OrderActionMapping {
  /**
   * The table is sized to the number of Order.Action constants, so any ordinal indexes within
   * range. Any constant not set in the static block keeps the int default 0, which matches neither
   * branch 1 nor branch 2.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[Order.Action.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;
  public static final int[] $EnumSwitchMapping$4;

  static {
    Order.Action buy = Order.Action.BUY;
    $EnumSwitchMapping$0[buy.ordinal()] = 1;
    Order.Action sell = Order.Action.SELL;
    $EnumSwitchMapping$0[sell.ordinal()] = 2;
    $EnumSwitchMapping$1 = new int[Order.Action.values().length];
    $EnumSwitchMapping$1[buy.ordinal()] = 1;
    $EnumSwitchMapping$1[sell.ordinal()] = 2;
    $EnumSwitchMapping$2 = new int[Order.Action.values().length];
    $EnumSwitchMapping$2[buy.ordinal()] = 1;
    $EnumSwitchMapping$2[sell.ordinal()] = 2;
    $EnumSwitchMapping$3 = new int[Order.Action.values().length];
    $EnumSwitchMapping$3[buy.ordinal()] = 1;
    $EnumSwitchMapping$3[sell.ordinal()] = 2;
    $EnumSwitchMapping$4 = new int[Order.Action.values().length];
    $EnumSwitchMapping$4[buy.ordinal()] = 1;
    $EnumSwitchMapping$4[sell.ordinal()] = 2;
  }
}
