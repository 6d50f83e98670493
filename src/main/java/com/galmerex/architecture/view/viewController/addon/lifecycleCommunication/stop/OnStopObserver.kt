/*
 * Lifecycle observer whose onStop the lifecycle library calls when the owner reaches ON_STOP.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.stop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface OnStopObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop()

}
