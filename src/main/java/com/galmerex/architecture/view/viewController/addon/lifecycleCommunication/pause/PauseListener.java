/*
 * Single-method callback that is called for a pause event.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause;

public interface PauseListener {

    void onPause();
}
