package com.galmerex.contactsupport.fragment;

import com.galmerex.R;

/**
 * Defines the layout resource id of the review order screen.
 */
public final class ReviewOrderLayout {
  /**
   * Returns the layout resource for the review order screen.
   */
  public final int getLayoutId() {
    return R.layout.review_order_fragment;
  }
}
