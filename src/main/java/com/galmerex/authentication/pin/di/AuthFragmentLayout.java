/*
 * Binds the int constant R.layout.auth_fragment for injection through its one @Provides method,
 * which reads no state and takes no arguments.
 */
package com.galmerex.authentication.pin.di;

import dagger.Module;
import dagger.Provides;

import com.galmerex.R;

@Module
public final class AuthFragmentLayout {
    @Provides
    public final int getLayoutId() {
        return R.layout.auth_fragment;
    }
}
