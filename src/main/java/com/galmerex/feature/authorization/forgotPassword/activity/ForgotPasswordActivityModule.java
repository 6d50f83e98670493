/*
 * Dagger module that supplies the forgot-password screen's layout resource id and a new content
 * fragment built by the fragment's companion factory.
 */
package com.galmerex.feature.authorization.forgotPassword.activity;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;
import com.galmerex.forgotpassword.content.ContentFragment;

@Module
public final class ForgotPasswordActivityModule {
    @Provides
    public final int provideLayout() {
        return R.layout.fragment_activity;
    }

    @Provides
    public final ContentFragment provideActivity() {
        return ContentFragment.Companion.create();
    }
}
