/*
 * Forwards taps on the bound view to the current item's click handler.
 */
package com.galmerex.trading.split.view

import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.trading.split.item.SplitItem

class SplitClickBinder : ContentPresenter, BindingView by ViewHolder() {

    var clickHandler: SplitItem.ClickHandler? = null

    override fun clear() {
        clickHandler = null
    }

    override fun onLoad() {
        // The listener reads clickHandler at tap time, so rebinding or clear() changes or silences
        // it without reattaching the listener.
        view?.setOnClickListener {
            clickHandler?.onClick()
        }
    }
}
