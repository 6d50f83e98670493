package com.galmerex.flow.content;

import com.galmerex.R;

/**
 * Supplies the layout resource for the network-lost screen.
 */
public final class NetworkLostLayoutProvider {

    public final int layoutResId() {
        return R.layout.network_lost_fragment;
    }
}
