/*
 * Dagger module whose single provider method supplies the match details overview fragment layout
 * id.
 */
package com.galmerex.ui.match.details.layout;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class LayoutResourceProvider {

  @Provides
  public final int getLayoutId() {
    return R.layout.match_details_overview_fragment;
  }
}
