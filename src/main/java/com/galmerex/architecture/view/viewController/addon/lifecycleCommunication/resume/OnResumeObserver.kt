/*
 * Lifecycle observer whose onResume the lifecycle library calls when the owner reaches ON_RESUME.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface OnResumeObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

}
