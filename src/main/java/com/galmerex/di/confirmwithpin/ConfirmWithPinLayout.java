/*
 * Supplies the confirm-with-PIN fragment's layout resource id as an int binding for injection.
 */
package com.galmerex.di.confirmwithpin;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ConfirmWithPinLayout {

    @Provides
    public int getLayoutId() {
        return R.layout.confirm_with_pin_fragment;
    }

}
