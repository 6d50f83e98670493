/*
 * Presenter that stores its view in a ViewHolder and passes lifecycle calls on to a
 * StartPlayingReactor built from the lifecycle owner and the open orders events.
 */
package com.galmerex.di.netbalance.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.myTeams.startPlaying.viewController.StartPlayingReactor
import com.galmerex.openorders.list.OpenOrdersViewModel
import javax.inject.Inject

class StartPlayingPresenter @Inject constructor(

        lifecycleOwner: LifecycleOwner,
        events: OpenOrdersViewModel.Events

) : ContentPresenter, BindingView {

    private val eventDispatcher = ViewHolder()

    private val reactor = StartPlayingReactor(lifecycleOwner, events)

    /**
     * Both getView and setView go through eventDispatcher, so callers see exactly the view it
     * holds.
     */
    override fun getView() = eventDispatcher.getView()

    override fun setView(view: View) {
        eventDispatcher.setView(view)
    }

    override fun onLoad() {}


    override fun clear() {
        // The ContentPresenter default runs first, then the reactor is cleared.
        super<ContentPresenter>.clear()
        reactor.clear()
    }


    override fun attachView(view: View) {
        super<ContentPresenter>.attachView(view)
        reactor.attachView(view)
    }
}
