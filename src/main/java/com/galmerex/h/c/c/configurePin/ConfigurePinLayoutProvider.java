/*
 * Module binding the configure_pin_fragment layout resource id as an int.
 */
package com.galmerex.h.c.c.configurePin;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ConfigurePinLayoutProvider {

    @Provides
    public final int getLayoutId() {
        return R.layout.configure_pin_fragment;
    }
}
