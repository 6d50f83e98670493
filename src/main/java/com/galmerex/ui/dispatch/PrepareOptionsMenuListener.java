package com.galmerex.ui.dispatch;

import android.view.Menu;

/**
 * Listener for options menu preparation.
 */
public interface PrepareOptionsMenuListener {

    /**
     * The boolean return follows the Android prepare options menu contract.
     */
    boolean onPrepareOptionsMenu(Menu _Menu);
}
