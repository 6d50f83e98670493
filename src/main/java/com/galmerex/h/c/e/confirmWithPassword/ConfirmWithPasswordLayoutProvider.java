/*
 * Module binding the confirm_with_password_fragment layout resource id as an int.
 */
package com.galmerex.h.c.e.confirmWithPassword;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ConfirmWithPasswordLayoutProvider {

    @Provides
    public final int getLayoutId() {
        return R.layout.confirm_with_password_fragment;
    }
}
