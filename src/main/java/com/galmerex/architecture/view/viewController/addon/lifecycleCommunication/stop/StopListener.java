/*
 * Single-method callback that is called for a stop event.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.stop;

public interface StopListener {

    void onStop();
}
