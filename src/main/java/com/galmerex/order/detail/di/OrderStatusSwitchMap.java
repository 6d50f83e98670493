/*
 * Holds two lookup tables, indexed by Order.Status ordinal, that turn ACTIVE, ABORTED, CANCELLED
 * and COMPLETED into case numbers 1 to 4 for switch statements.
 */
package com.galmerex.order.detail.di;

import com.galmerex.data.model.trading.Order;

public final class OrderStatusSwitchMap {
  /**
   * The table is sized from values(), so every status has a slot, and any status not assigned
   * below stays 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[Order.Status.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[Order.Status.ACTIVE.ordinal()] = 1;
    $EnumSwitchMapping$0[Order.Status.ABORTED.ordinal()] = 2;
    $EnumSwitchMapping$0[Order.Status.CANCELLED.ordinal()] = 3;
    $EnumSwitchMapping$0[Order.Status.COMPLETED.ordinal()] = 4;
    // The second table repeats the same status-to-case mapping as the first.
    $EnumSwitchMapping$1 = new int[Order.Status.values().length];
    $EnumSwitchMapping$1[Order.Status.ACTIVE.ordinal()] = 1;
    $EnumSwitchMapping$1[Order.Status.ABORTED.ordinal()] = 2;
    $EnumSwitchMapping$1[Order.Status.CANCELLED.ordinal()] = 3;
    $EnumSwitchMapping$1[Order.Status.COMPLETED.ordinal()] = 4;
  }
}
