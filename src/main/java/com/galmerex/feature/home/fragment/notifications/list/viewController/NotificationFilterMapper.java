/*
 * Turns a selected menu item into a notification filter by switching on the item's resource id.
 * The public entry point only delegates to the private switch.
 */
package com.galmerex.feature.home.fragment.notifications.list.viewController;

import android.view.MenuItem;

import com.galmerex.R;
import com.galmerex.notifications.filter.NotificationFilter;

public final class NotificationFilterMapper {

  public static final NotificationFilter toNotificationFilter(MenuItem item) {
    return mapMenuItem(item);
  }

  /**
   * Only four ids map to filters, and any other id returns null, so callers must handle a null
   * filter. A null item throws NullPointerException at getItemId.
   */
  private static final NotificationFilter mapMenuItem(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.all:
        return NotificationFilter.ALL;
      case R.id.bankruptcy:
        return NotificationFilter.BANKRUPTCY;
      case R.id.trading:
        return NotificationFilter.TRADING;
      case R.id.shareSplits:
        return NotificationFilter.SHARE_SPLIT;
      default:
        return null;
    }
  }
}
