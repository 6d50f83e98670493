package com.galmerex.gamingcontrols;

import com.galmerex.R;

/**
 * Supplies the layout resource for the gaming controls screen.
 */
public final class GamingControlsLayoutModule {
  public final int layoutId() {
    return R.layout.gaming_controls_fragment;
  }
}
