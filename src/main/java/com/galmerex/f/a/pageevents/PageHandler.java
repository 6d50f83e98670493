/*
 * Handles the current BottomTab page.
 */
package com.galmerex.f.a.pageevents;

import com.galmerex.ui.view.model.BottomTab;

public interface PageHandler {
    void handle(BottomTab currentPage);
}
