/*
 * Lifecycle observer whose onCreate the lifecycle library calls when the owner reaches ON_CREATE.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface OnCreateObserver: LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()

}
