/*
 * Dagger module whose single provider binds an int to the order details fragment layout resource.
 */
package com.galmerex.h.t.summary;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class OrderDetailsLayout {
    @Provides public final int layoutResId() {
        return R.layout.order_details_fragment;
    }
}
