/*
 * Dagger module that provides one int, the layout resource named team_details_fragment.
 */
package com.galmerex.di.teamdetails;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class TeamDetailsLayout {
    @Provides
    public final int layoutId() {
        return R.layout.team_details_fragment;
    }
}
