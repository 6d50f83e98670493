/*
 * Dagger module supplying the int layout resource id that the share-details fragment inflates.
 */
package com.galmerex.sharedetails.layout;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ShareDetailsLayout {

    @Provides public final int getLayoutId() {
        return R.layout.share_details_fragment;
    }
}
