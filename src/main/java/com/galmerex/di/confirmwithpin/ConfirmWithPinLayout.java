package com.galmerex.di.confirmwithpin;

import com.galmerex.R;

/**
 * Holds the layout resource that the confirm-with-PIN fragment inflates.
 */
public final class ConfirmWithPinLayout {

    public int getLayoutId() {
        return R.layout.confirm_with_pin_fragment;
    }

}
