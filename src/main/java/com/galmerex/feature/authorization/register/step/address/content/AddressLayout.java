/*
 * Dagger module that provides the address screen's layout resource id as an int binding.
 */
package com.galmerex.feature.authorization.register.step.address.content;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class AddressLayout {

    @Provides
    public final int getLayoutId() {
        return R.layout.address_fragment;
    }
}
