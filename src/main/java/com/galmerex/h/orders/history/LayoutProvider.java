package com.galmerex.h.orders.history;

import com.galmerex.R;

/**
 * Always returns the same orders history layout.
 */
public final class LayoutProvider {
  public final int layoutResId() {
    return R.layout.orders_history_fragment;
  }
}
