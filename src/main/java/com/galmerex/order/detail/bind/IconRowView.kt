/*
 * Wires a summary row's icon button to the row's actions. onLoad finds the button through the id
 * cache and sets a click listener. The listener reads actions only when clicked, so actions may be
 * set or replaced after onLoad.
 */
package com.galmerex.order.detail.bind

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageButton
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.h.t.summary.items.BaseViewModel

class IconRowView : ContentPresenter, BindingView {

    var actions: BaseViewModel.Actions? = null

    private val lifecycleHolder = ViewHolder()
    private val viewCache = HashMap<Int, View?>()

    override fun getView(): View? = lifecycleHolder.view

    override fun clear() {
        super.clear()
    }

    override fun setView(view: View) {
        lifecycleHolder.view = view
    }

    override fun onLoad() {
        findViewCached(ViewIds.iconIB)?.let { view ->
            (view as AppCompatImageButton).setOnClickListener {
                actions?.run()
            }
        }
    }

    // Looks the view up in the container once and keeps it by id.
    fun findViewCached(@IdRes id: Int): View? {
        // Only views that are found get stored, so a missing id returns null and is searched for
        // again on the next call.
        return viewCache[id] ?: containerView?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
