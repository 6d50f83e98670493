/*
 * Sends clicks on the bound view to whichever ClickHandler is currently assigned.
 */
package com.galmerex.markets.order.view

import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.markets.order.OrderModel
import javax.inject.Inject

/**
 * View component holder, showing click handling in passed UX element delegate
 */
class MarketClickView @Inject constructor() : ContentPresenter, BindingView by ViewHolder() {
    var clickHandler: OrderModel.ClickHandler? = null

    /**
     * Nulling the handler on clear means a recycled row ignores clicks until bind assigns a new
     * handler.
     */
    override fun clear() = super.clear().also { clickHandler = null }
    override fun onLoad() {
        // The listener reads clickHandler only when a click happens, so a later rebind needs no
        // new listener.
        getView()?.setOnClickListener { clickHandler?.onClick() }
    }
}
