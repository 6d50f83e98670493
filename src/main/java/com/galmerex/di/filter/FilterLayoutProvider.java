/*
 * Reports R.layout.fragment_filter as the layout resource id through layoutId.
 */
package com.galmerex.di.filter;

import com.galmerex.R;

public final class FilterLayoutProvider {
  public final int layoutId() {
    return R.layout.fragment_filter;
  }
}
