/*
 * Lifecycle observer whose onPause the lifecycle library calls when the owner reaches ON_PAUSE.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface OnPauseObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()
}
