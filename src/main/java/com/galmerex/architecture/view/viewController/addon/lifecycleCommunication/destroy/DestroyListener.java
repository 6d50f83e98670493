/*
 * Single-method callback that is called for a destroy event.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.destroy;

public interface DestroyListener {

    void onDestroy();
}
