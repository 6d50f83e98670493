/*
 * Dagger module that supplies the credentials screen's layout resource id as an int binding.
 */
package com.galmerex.h.d.d.a.credentials;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class CredentialsLayout {

    @Provides
    public final int getLayoutId() {
        return R.layout.credentials_fragment;
    }
}
