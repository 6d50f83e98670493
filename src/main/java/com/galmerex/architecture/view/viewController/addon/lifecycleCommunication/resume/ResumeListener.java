/*
 * Single-method callback that is called for a resume event.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume;

public interface ResumeListener {

    void onResume();
}
