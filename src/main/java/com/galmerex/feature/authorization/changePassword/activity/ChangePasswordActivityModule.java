/*
 * Module that provides an int layout id, R.layout.fragment_activity, and a ContentFragment from
 * ContentFragment.Companion.newInstance().
 */
package com.galmerex.feature.authorization.changePassword.activity;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;
import com.galmerex.changePassword.content.ContentFragment;

@Module
public final class ChangePasswordActivityModule {

    @Provides
    public int provideLayoutId() {
        return R.layout.fragment_activity;
    }


    /**
     * No scope annotation, so this method runs again for every request.
     */
    @Provides
    public ContentFragment provideActivity() {
        return ContentFragment.Companion.newInstance();
    }
}
