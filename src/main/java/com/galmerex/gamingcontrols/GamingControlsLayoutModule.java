/*
 * Dagger module that binds the gaming_controls_fragment layout resource id as an int.
 */
package com.galmerex.gamingcontrols;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class GamingControlsLayoutModule {
  @Provides
  public final int layoutId() {
    return R.layout.gaming_controls_fragment;
  }
}
