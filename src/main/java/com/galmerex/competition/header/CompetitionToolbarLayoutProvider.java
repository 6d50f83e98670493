/*
 * Dagger module supplying the competition toolbar fragment's layout resource id as an int binding.
 */
package com.galmerex.competition.header;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class CompetitionToolbarLayoutProvider {
  @Provides
  public final int getLayoutId() {
    return R.layout.competition_toolbar_fragment;
  }
}
