/*
 * Passes the launcher's create event on to the view model. In init it registers itself as an
 * observer of lifecycleOwner's lifecycle. When that lifecycle reaches create, onCreate calls
 * events.onCreate. onLoad does nothing.
 */
package com.galmerex.feature.launcher.activity.content.viewController

import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.launcher.activity.factory.LauncherViewModel
import javax.inject.Inject

class LauncherContentReactor @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val events: LauncherViewModel.LauncherLifecycle
) : ContentPresenter,
    BindingView by ViewHolder(),
    OnCreateObserver {

    init {
        // Registration happens at construction, separately from any attachView call made on this
        // presenter.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate() {
        events.onCreate()
    }

    override fun onLoad() = Unit
}
