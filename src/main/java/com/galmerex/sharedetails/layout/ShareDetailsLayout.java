package com.galmerex.sharedetails.layout;

import com.galmerex.R;

/**
 * Holds the layout resource for the share details screen and is handed to
 * ShareDetailsLayoutFactory as its module.
 */
public final class ShareDetailsLayout {

    public final int getLayoutId() {
        return R.layout.share_details_fragment;
    }
}
