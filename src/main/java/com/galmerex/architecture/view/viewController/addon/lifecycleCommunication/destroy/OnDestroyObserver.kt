/*
 * Lifecycle observer whose onDestroy the lifecycle library calls when the owner reaches
 * ON_DESTROY.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.destroy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface OnDestroyObserver : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()

}
