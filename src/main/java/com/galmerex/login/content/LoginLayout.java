/*
 * Dagger module that binds the login screen's layout resource id as a plain int.
 */
package com.galmerex.login.content;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class LoginLayout {
    @Provides
    public final int layoutResId() {
        return R.layout.login_fragment;
    }
}
