package com.galmerex.ui.match.details.layout;

import com.galmerex.R;

/**
 * Holds the one layout this screen inflates.
 */
public final class LayoutResourceProvider {

  public final int getLayoutId() {
    // This fixed layout resource is the only value the provider returns.
    return R.layout.match_details_overview_fragment;
  }
}
