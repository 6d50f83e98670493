package com.galmerex.competition.header;

import com.galmerex.R;

/**
 * Supplies the layout resource used by the competition toolbar screen.
 */
public final class CompetitionToolbarLayoutProvider {
  public final int getLayoutId() {
    return R.layout.competition_toolbar_fragment;
  }
}
