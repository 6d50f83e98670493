/*
 * Dagger module that supplies the info_fragment layout resource ID as an int binding.
 */
package com.galmerex.info.content;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class LayoutProvider {
    @Provides
    public final int getLayoutId() {
        return R.layout.info_fragment;
    }
}
