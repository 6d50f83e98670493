/*
 * Presenter for an expandable item's content. A click on contentView toggles the
 * ExpandableStubLayout and calls onRetry, and inflating the expanded layout calls the optional
 * listener and then onRefresh. With ExpandActions as expandCommands, a click toggles visibility
 * and an inflation posts expanded true. The views resolve lazily from the bound view and throw if
 * the view or the ID is missing, so setView must run before onLoad.
 */
package com.galmerex.list.binding.expand

import android.view.View
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.ExpandableStubLayout

class ExpandableContentBinder(
        private var onExpandedListener: (() -> Unit)? = null
) : ContentPresenter, BindingView {

    private val viewHolderHelper = ViewHolder()
    var expandCommands: ListActions? = null
    override fun getView(): View? = viewHolderHelper.view
    private val contentViewLazy by lazy {
        view?.findViewById<View>(R.id.contentView)
                ?: throw IllegalStateException("Your expandable view must contain container view with contentView id")
    }
    private val stubLayoutLazy by lazy {
        view?.findViewById<ExpandableStubLayout>(R.id.detailsESL)
                ?: throw IllegalStateException("Your expandable view must contain ExpandableStubLayout with detailsESL id")
    }

    override fun clear() {
        // onDismiss runs before the reference is dropped, so the shared state receives expanded
        // false.
        expandCommands?.onDismiss()
        expandCommands = null
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onLoad() {
        contentViewLazy.setOnClickListener {
            stubLayoutLazy.toggle()
            expandCommands?.onRetry()
        }
        stubLayoutLazy.onExpandedLayoutInflatedListener = object : ExpandableStubLayout.OnExpandedLayoutInflatedListener {
            override fun onLayoutInflated() {
                onExpandedListener?.invoke()
                expandCommands?.onRefresh()
            }
        }
    }

    override fun setView(view: View) {
        viewHolderHelper.setView(view)
    }
}
