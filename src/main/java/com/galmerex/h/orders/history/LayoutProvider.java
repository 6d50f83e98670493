/*
 * Dagger module binding an int to the orders history fragment layout resource.
 */
package com.galmerex.h.orders.history;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class LayoutProvider {
  @Provides public final int layoutResId() {
    return R.layout.orders_history_fragment;
  }
}
