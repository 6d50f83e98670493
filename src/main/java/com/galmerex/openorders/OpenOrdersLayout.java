package com.galmerex.openorders;

import com.galmerex.R;

/**
 * The fragment layout is fixed here, and LayoutResourceFactory reads it from this method.
 */
public final class OpenOrdersLayout {
  public final int layoutResId() {
    return R.layout.open_orders_fragment;
  }
}
