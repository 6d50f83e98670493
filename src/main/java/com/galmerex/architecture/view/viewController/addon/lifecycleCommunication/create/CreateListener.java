/*
 * Single-method callback that is called for a create event.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create;

public interface CreateListener {

    void onCreate();
}
