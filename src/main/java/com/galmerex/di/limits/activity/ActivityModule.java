/*
 * Dagger module with two @Provides methods: a new ContentFragment from its companion's
 * newInstance() on each call, and the fragment_activity layout resource id as an int.
 */
package com.galmerex.di.limits.activity;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;
import com.galmerex.di.limits.fragment.ContentFragment;

@Module
public final class ActivityModule {
    @Provides
    public final ContentFragment provideLimitsComponent() {
        return ContentFragment.Companion.newInstance();
    }

    @Provides
    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }
}
