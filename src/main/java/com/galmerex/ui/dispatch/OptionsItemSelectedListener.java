package com.galmerex.ui.dispatch;

import android.view.MenuItem;

/**
 * Listener for options item selection.
 */
public interface OptionsItemSelectedListener {

    /**
     * @param _Item The menu item to process.
     */
    boolean onOptionsItemSelected(MenuItem _Item);
}
