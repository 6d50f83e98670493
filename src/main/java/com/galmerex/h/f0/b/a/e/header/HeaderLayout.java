/*
 * Dagger module that supplies R.layout.wallet_header_fragment as an injectable int layout resource
 * ID.
 */
package com.galmerex.h.f0.b.a.e.header;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class HeaderLayout {
    @Provides
    public final int getLayoutResId() {
        return R.layout.wallet_header_fragment;
    }
}
