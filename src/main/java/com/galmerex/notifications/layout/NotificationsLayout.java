/*
 * Dagger module whose provider method exposes R.layout.notifications_fragment as an int binding.
 */
package com.galmerex.notifications.layout;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class NotificationsLayout {

    @Provides
    public final int getLayoutRes() {
        return R.layout.notifications_fragment;
    }
}
