package com.galmerex.h.c.c.configurePin;

import com.galmerex.R;

/**
 * Supplies the layout resource id used for the configure PIN screen.
 */
public final class ConfigurePinLayoutProvider {

    public final int getLayoutId() {
        return R.layout.configure_pin_fragment;
    }
}
