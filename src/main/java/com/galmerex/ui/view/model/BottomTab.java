/*
 * Lists the four bottom navigation tabs, each tied to a fixed position and to string and drawable
 * resource ids for its title and icon.
 */
package com.galmerex.ui.view.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galmerex.R;

public enum BottomTab {
    MARKETS(0, R.string.bottom_bar_markets, R.drawable.ic_markets),
    MY_TEAMS(1, R.string.bottom_bar_portfolio, R.drawable.ic_portfolio),
    MATCHES(2, R.string.bottom_bar_matches, R.drawable.ic_games),
    NOTIFICATIONS(3, R.string.title_activity_notifications, R.drawable.ic_notifications);

    /**
     * Set explicitly rather than taken from ordinal(). It currently matches declaration order, 0
     * to 3, but reordering the constants leaves these numbers unchanged.
     */
    private final int position;
    private final int titleRes;
    private final int iconRes;

    BottomTab(int position, @StringRes int titleRes, @DrawableRes int iconRes) {
        this.position = position;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
