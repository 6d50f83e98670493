package com.galmerex.notifications.layout;

import com.galmerex.R;

/**
 * Holds the layout resource used for the notifications screen.
 */
public final class NotificationsLayout {

    public final int getLayoutRes() {
        return R.layout.notifications_fragment;
    }
}
