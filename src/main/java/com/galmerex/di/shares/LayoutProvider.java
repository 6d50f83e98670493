/*
 * Dagger module whose single provider method returns the layout resource id
 * R.layout.my_shares_fragment.
 */
package com.galmerex.di.shares;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class LayoutProvider {
    @Provides public final int getLayoutId() {
        return R.layout.my_shares_fragment;
    }
}
