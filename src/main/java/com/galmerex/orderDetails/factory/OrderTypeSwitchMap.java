package com.galmerex.orderDetails.factory;

import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity;

// Maps each order type to its branch index in a switch over OrderDetailsActivity.InitialOrderExecutionStatus.
public final class OrderTypeSwitchMap {
  /**
   * Sized by the enum's value count so every ordinal has a slot; constants not listed below stay
   * 0, which matches no switch branch.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[OrderDetailsActivity.InitialOrderExecutionStatus.values().length];

  static {
    // Indexed by ordinal, so reordering the enum needs no change here; adding a constant needs a
    // new entry to get its own branch.
    $EnumSwitchMapping$0[OrderDetailsActivity.InitialOrderExecutionStatus.ACTIVE.ordinal()] = 1;
    $EnumSwitchMapping$0[OrderDetailsActivity.InitialOrderExecutionStatus.HISTORICAL.ordinal()] = 2;
  }
}
