/*
 * Picks the background colour resource for a top notification: INFO uses the normal background and
 * CRITICAL the error background.
 */
package com.galmerex.ui.view.model;

import androidx.annotation.ColorRes;

import com.galmerex.R;

public enum TopNotificationStyle {

    INFO(R.color.top_notification_background),
    CRITICAL(R.color.top_notification_error_background);

    /**
     * A colour resource id, not a resolved colour value.
     */
    @ColorRes private final int backgroundRes;

    TopNotificationStyle(@ColorRes int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public final @ColorRes int getBackgroundRes() {
        return backgroundRes;
    }
}
