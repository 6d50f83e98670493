/*
 * Dagger module whose only binding is the network_lost_fragment layout, exposed as an int resource
 * id.
 */
package com.galmerex.flow.content;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class NetworkLostLayoutProvider {

    @Provides
    public final int layoutResId() {
        return R.layout.network_lost_fragment;
    }
}
