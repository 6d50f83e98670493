/*
 * Dagger module whose single @Provides method binds a plain int to the user details fragment
 * layout resource.
 */
package com.galmerex.profile.details.di;

import dagger.Provides;
import dagger.Module;
import com.galmerex.R;

@Module
public final class UserDetailsLayoutProvider {
    @Provides
    public final int getLayoutId() {
        return R.layout.user_details_fragment;
    }
}
