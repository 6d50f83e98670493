/*
 * Dagger module that binds the markets_fragment layout resource id as an int.
 */
package com.galmerex.markets2;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class MarketsLayoutModule {
  @Provides public final int layoutId() {
    return R.layout.markets_fragment;
  }
}
