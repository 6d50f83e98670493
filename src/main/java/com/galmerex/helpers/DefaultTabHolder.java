package com.galmerex.helpers;

import com.galmerex.ui.view.model.BottomTab;

/**
 * Keeps the information about what tab should be default.
 */


public final class DefaultTabHolder {
    /**
     * Shared single instance; the private constructor prevents any other.
     */
    public static final DefaultTabHolder INSTANCE = new DefaultTabHolder();

    private static final BottomTab DEFAULT_TAB = BottomTab.MATCHES;

    private DefaultTabHolder() {}

    /**
     * Always returns MATCHES, whatever the current state.
     */
    public final BottomTab getDefaultTab() {
        return DEFAULT_TAB;
    }
}
