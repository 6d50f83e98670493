/*
 * Connects the two buttons in the attached layout to TradeViewModel.TradeNavigator. Clicking the
 * cancel button calls onConfirm, and clicking the action button calls onDismiss.
 */
package com.galmerex.order.confirm.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.order.confirm.TradeViewModel
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class OrderActionsView @Inject constructor(
    private val events: TradeViewModel.TradeNavigator
) : ContentPresenter, BindingView by ViewHolder() {

    override fun attachView(view: View) {
        super<ContentPresenter>.attachView(view)
    }

    /**
     * The lookups go through view, so attachView must run first; if view is null, no listener is
     * set.
     */
    override fun onLoad() {

        view?.findViewById<AppCompatButton>(ViewIds.cancelBtn)
            ?.setOnClickListener { events.onConfirm() }
        view?.findViewById<ProgressButton>(ViewIds.actionBtn)
            ?.setOnClickListener {
                events.onDismiss()
            }

    }
}
