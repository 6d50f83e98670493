package com.galmerex.ui.dispatch;

import android.view.MenuItem;

/**
 * Returns true when the navigation item selection was handled.
 */
public interface NavigationItemSelectedListener {

  /**
   * @param _Item the selected {@link MenuItem}.
   */
  boolean onNavigationItemSelected(MenuItem _Item);
}
