/*
 * Dagger module that supplies the layout resource id of the change-deposit-method fragment as an
 * injectable int.
 */
package com.galmerex.depositmethod.presentation;

import com.galmerex.R;

import dagger.Module;
import dagger.Provides;

@Module
public final class DepositMethodLayout {

    @Provides
    public final int getLayoutId() {
        return R.layout.change_deposit_method_fragment;
    }
}
