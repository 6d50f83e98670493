/*
 * Row presenter that turns taps on the row into selection events. On load it sets a click listener
 * on the container view that calls onSelected on the current event source.
 */
package com.galmerex.competition.picker.item.presenter

import android.view.View
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.league.picker.viewmodel.TableRowModel

class ItemClickPresenter : ContentPresenter, BindingView {

    private val viewFinder = ViewHolder()

    var clickListener: TableRowModel.LeagueEventSource? = null

    override fun clear() {
        super<ContentPresenter>.clear()

        clickListener = null
    }

    override fun attachView(view: View) {
        super<ContentPresenter>.attachView(view)
    }

    override fun onLoad() {
        // The listener reads the field at tap time, so after clear sets it to null, taps do
        // nothing until a new source is assigned.
        containerView?.setOnClickListener { clickListener?.onSelected() }
    }

    override fun setView(view: View) {
        viewFinder.setView(view)
    }

    override fun getView(): View? = viewFinder.view
}
