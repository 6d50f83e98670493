/*
 * Module whose single @Provides method supplies the split details fragment layout resource id.
 */
package com.galmerex.splitDetails.fragment;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class SplitDetailsLayout {

    @Provides public final int getLayoutId() {
        return R.layout.split_details_fragment;
    }
}
