package com.galmerex.di.limits.activity;

import com.galmerex.R;
import com.galmerex.di.limits.fragment.ContentFragment;

/**
 * Supplies the content fragment and the layout resource for this activity.
 */
public final class ActivityModule {
    public final ContentFragment provideLimitsComponent() {
        // Returns a new fragment on each call.
        return ContentFragment.Companion.newInstance();
    }

    public final int provideLayoutId() {
        return R.layout.fragment_activity;
    }
}
