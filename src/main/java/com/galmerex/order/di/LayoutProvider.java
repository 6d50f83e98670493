/*
 * Dagger module that binds the new buy order fragment layout resource id as an int.
 */
package com.galmerex.order.di;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class LayoutProvider {

    @Provides public final int getLayoutId() {
        return R.layout.new_buy_order_fragment;
    }
}
