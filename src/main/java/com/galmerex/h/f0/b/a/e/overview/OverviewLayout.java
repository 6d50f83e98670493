/*
 * Dagger module that supplies R.layout.wallet_overview_fragment as an injectable int layout
 * resource ID.
 */
package com.galmerex.h.f0.b.a.e.overview;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class OverviewLayout {
    @Provides
    public final int getLayoutResId() {
        return R.layout.wallet_overview_fragment;
    }
}
