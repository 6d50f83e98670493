/*
 * Adapts StartPlayingReactor to the ContentPresenter and BindingView contracts. Attach and clear
 * run the ContentPresenter defaults first and then reach the reactor, while the bound view is kept
 * in a ViewHolder that backs getView.
 */
package com.galmerex.di.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.myTeams.startPlaying.viewController.StartPlayingReactor
import com.galmerex.h.orders.history.list.OrdersHistoryListVM as OrdersHistoryViewModel
import javax.inject.Inject

class StartPlayingReactorBinding @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    events: OrdersHistoryViewModel.ActionsHandler,
) : ContentPresenter, BindingView {

    private val viewHolder = ViewHolder()
    private val reactor  = StartPlayingReactor(
        lifecycleOwner,
        events)

    override fun clear() {
        super<ContentPresenter>.clear()
        reactor.clear()
    }

    override fun attachView(view: View) {
        super<ContentPresenter>.attachView(view)
        reactor.attachView(view)
    }

    /**
     * setView and getView only touch viewHolder, so getView returns whatever view was last stored
     * there.
     */
    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    override fun getView(): View? = viewHolder.getView()

    /**
     * Left empty, so no load step runs for this presenter.
     */
    override fun onLoad() {

    }
}
