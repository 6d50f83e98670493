package com.galmerex.feature.networkLost.activity;

import com.galmerex.R;
import com.galmerex.ui.networkLost.activity.ContentFragment;

/**
 * Module for the network-lost screen, giving its fragment and layout id.
 */
public final class NetworkLostActivityModule {
  public final ContentFragment provideActivity() {
    return ContentFragment.Companion.newInstance();
  }

  public final int getLayoutRes() {
    return R.layout.network_lost_activity;
  }
}
