package com.galmerex.ui.dispatch;

import android.view.Menu;

/**
 * Listener for options menu creation.
 */
public interface CreateOptionsMenuListener {

    /**
     * The boolean return follows the Android options menu contract.
     */
    boolean onCreateOptionsMenu(Menu _Menu);
}
