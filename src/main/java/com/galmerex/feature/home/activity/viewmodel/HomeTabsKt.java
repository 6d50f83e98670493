/*
 * Holds tab checks for the home screen: isNotificationsPage is true only for
 * BottomTab.NOTIFICATIONS, and hasNotificationBadge also requires NumberFormats.isPositive on the
 * count.
 */
package com.galmerex.feature.home.activity.viewmodel;

import com.galmerex.helpers.NumberFormats;
import com.galmerex.ui.view.model.BottomTab;

public final class HomeTabsKt {
    private static final boolean checkNotificationsPage(BottomTab tab) {
        return tab == BottomTab.NOTIFICATIONS;
    }

    /**
     * The && short-circuits, so for any tab other than NOTIFICATIONS the count is never passed on
     * and may be null.
     */
    private static final boolean checkNotificationBadge(BottomTab tab, Integer count) {
        return checkNotificationsPage(tab) && NumberFormats.isPositive(count);
    }

    public static final boolean isNotificationsPage(BottomTab tab) {
        boolean check;
        check = checkNotificationsPage(tab);
        return check;
    }

    public static final boolean hasNotificationBadge(BottomTab tab, Integer count) {
        boolean check;
        check = checkNotificationBadge(tab, count);
        return check;
    }
}
