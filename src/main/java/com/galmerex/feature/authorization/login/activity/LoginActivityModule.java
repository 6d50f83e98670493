/*
 * Dagger module for the login screen that provides the login_activity layout id and a new login
 * ContentFragment from its companion factory.
 */
package com.galmerex.feature.authorization.login.activity;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;
import com.galmerex.login.content.ContentFragment;

@Module
public final class LoginActivityModule {

    @Provides
    public final int provideLayout() {
        return R.layout.login_activity;
    }

    @Provides
    public final ContentFragment provideActivity() {
        return ContentFragment.Companion.create();
    }

}
