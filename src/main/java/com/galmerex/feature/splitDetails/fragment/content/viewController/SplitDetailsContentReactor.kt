/*
 * Forwards the screen's create event to the view model callbacks and keeps the bound view in a
 * ViewHolder. It registers itself with the lifecycle while being constructed, so nothing else has
 * to wire it up. Loading, clearing and attaching add no behaviour of their own.
 */
package com.galmerex.feature.splitDetails.fragment.content.viewController

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.OnCreateObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.splitDetails.viewModel.SplitDetailsViewModel
import javax.inject.Inject

class SplitDetailsContentReactor @Inject constructor(
    private val events: SplitDetailsViewModel.ScreenCallbacks,
    lifecycleOwner: LifecycleOwner
) : ContentPresenter, BindingView, OnCreateObserver {

    private val viewController = ViewHolder()

    init {
        // Registering in init means observation begins as soon as injection builds the object.
        // This call compiles only because OnCreateObserver is a LifecycleObserver.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate() {
        // This is the only work this reactor does on the create event. Any data loading the screen
        // needs starts from this call.
        events.onCreate()
    }

    /**
     * Loading is left to the view model callbacks, so this does nothing.
     */
    override fun onLoad() = Unit

    // - - - - - - CONTENT CONTROLLER - - - - - - //

    override fun clear() = super.clear()
    override fun attachView(view: View) = super.attachView(view)

    // - - - - - - BIND CONTROLLER - - - - - - //

    override fun setView(view: View) {
        // The view is stored here and read back by getView. This must be set before anything reads
        // getView.
        viewController.view = view
    }
    override fun getView() = viewController.view
}
