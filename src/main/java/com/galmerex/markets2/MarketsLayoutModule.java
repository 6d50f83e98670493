package com.galmerex.markets2;

import com.galmerex.R;

/**
 * Supplies the layout resource for the markets screen.
 */
public final class MarketsLayoutModule {
  public final int layoutId() {
    return R.layout.markets_fragment;
  }
}
