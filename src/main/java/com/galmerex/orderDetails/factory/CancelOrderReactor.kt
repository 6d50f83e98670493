/*
 * Wires user clicks on the cancel button and the team header to OrderDetailsActions. onLoad finds
 * both views through a per-instance findView cache over the view given to setView, so setView must
 * run first. A view that is missing is simply left without a listener.
 */
package com.galmerex.orderDetails.factory

import android.view.View
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.order.detail.di.OrderDetailsViewModel.OrderDetailsActions
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.TeamHeaderView
import javax.inject.Inject

class CancelOrderReactor @Inject constructor(
        private val events: OrderDetailsActions
) : ContentPresenter, BindingView {

    private val viewHelper = ViewHolder()

    override fun getView() = viewHelper.view

    private var cachedViews: HashMap<Int, View?>? = null

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onLoad() {
        val cancelButton = findView(ViewIds.cancelOrderPB) as ProgressButton?
        cancelButton?.run {
            // Each tap calls onCancelClicked with no arguments, so repeated taps send repeated
            // calls.
            setOnClickListener {
                events.onCancelClicked()
            }
        }

        val teamHeader = findView(ViewIds.teamHeaderTHV) as TeamHeaderView?
        teamHeader?.run {
            setOnClickListener {
                events.onTeamClicked()
            }
        }
    }

    // Looks up a child of the attached view, caching results by id.
    fun findView(resId: Int): View? {
        // As in the decorator, only non-null lookups are served from the cache, and each class
        // keeps its own cache.
        if (cachedViews == null) cachedViews = HashMap()
        var target = cachedViews?.get(resId)
        if (target != null) return target
        val root = getView() ?: return null
        target = root.findViewById<View>(resId)
        cachedViews?.put(resId, target)
        return target
    }

    override fun setView(view: View) {
        viewHelper.view = view
    }
}
