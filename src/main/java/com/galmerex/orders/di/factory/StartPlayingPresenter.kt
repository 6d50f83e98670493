/*
 * Content presenter that keeps its own view reference and hands the same view to a lazily built
 * StartPlayingReactor fed by the share actions source.
 */
package com.galmerex.orders.di.factory

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.myTeams.startPlaying.viewController.StartPlayingReactor
import com.galmerex.di.shares.presentation.ShareListViewModel2
import javax.inject.Inject

class StartPlayingPresenter @Inject constructor(
        private val lifecycleOwner : LifecycleOwner,
        private val events: ShareListViewModel2.ShareActionsSource
) : ContentPresenter, BindingView {

    private val _viewHolder = ViewHolder()

    private val reactor : StartPlayingReactor by lazy { StartPlayingReactor(lifecycleOwner, events) }

    override fun clear() {
        super.clear()
        // Reading the lazy reactor creates it, even if no view was ever attached.
        reactor.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        reactor.attachView(view)
    }

    override fun setView(view: View) {
        _viewHolder.view = view
    }

    /**
     * Returns null until setView has stored a view.
     */
    override fun getView(): View? = _viewHolder.view

    override fun onLoad() {}
}
