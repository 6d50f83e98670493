/*
 * Receives the current BottomTab page from a PageEmitter.
 */
package com.galmerex.f.a.pageevents;

import com.galmerex.ui.view.model.BottomTab;

public interface PageReceiver {
    void receive(BottomTab currentPage);
}
