/*
 * Module whose one provider method returns the verify-email fragment layout resource id.
 */
package com.galmerex.verifyemail.di;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class VerifyEmailLayoutProvider {

    @Provides
    public final int getLayoutId() {
        return R.layout.fragment_verify_email;
    }
}
