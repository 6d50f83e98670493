package com.galmerex.contactsupport.fragment;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

/**
 * Defines the layout resource id of the review order screen.
 */
@Module
public final class ReviewOrderLayout {
  /**
   * Returns the layout resource for the review order screen.
   */
  @Provides public final int getLayoutId() {
    return R.layout.review_order_fragment;
  }
}
