/*
 * Binds an expandable list item's arrow and ExpandableStubLayout to a VisibilityState. The visible
 * flag drives both the arrow and the stub, and an enabled value of true fires the optional
 * onExpanded listener. bindState stores the state and refresh subscribes to it with the lifecycle
 * owner. clear unsubscribes, forgets the state and resets the stub, and onStart also resets the
 * stub each time it runs.
 */
package com.galmerex.list.binding.expand

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.ExpandImageView
import com.galmerex.ui.view.ExpandableStubLayout

class ExpandableItemBinder(
        private val lifecycleOwner: LifecycleOwner,
        private var onExpandedListener: (() -> Unit)?
) : ScreenPresenter, BindingView {

    private var expandState: VisibilityState? = null

    private val viewHolderHelper = ViewHolder()
    override fun getView(): View? = viewHolderHelper.view
    private val expandImageLazy by lazy {
        view?.findViewById<ExpandImageView>(R.id.expandIV)
                ?: throw IllegalStateException("Your expandable view must contain ExpandImageView with expandIV id")
    }
    private val stubLayoutLazy by lazy {
        view?.findViewById<ExpandableStubLayout>(R.id.detailsESL)
                ?: throw IllegalStateException("Your expandable view must contain ExpandableStubLayout with detailsESL id")
    }
    private val contentViewLazy by lazy {
        view?.findViewById<View>(R.id.contentView)
                ?: throw IllegalStateException("Your expandable view must contain container view with contentView id")
    }
    private val expandObserver = Observer<Boolean> { expand ->
        //set arrow state
        expandImageLazy.setExpanded(expand)
        //toggle expand view
        if (stubLayoutLazy.isExpanded() != expand) stubLayoutLazy.setExpanded(expand, false)
    }
    /**
     * False and null emissions are ignored.
     */
    private val onExpandedObserver = Observer<Boolean> { if (it == true) onExpandedListener?.invoke() }

    /**
     * Only stores the state, so refresh must follow to observe it. Call clear first, because only
     * clear removes the observers from the previous state.
     */
    fun bindState(state: VisibilityState?) {
        expandState = state
    }

    override fun clear() {
        expandState?.isVisible?.removeObserver(expandObserver)
        expandState?.isEnabled?.removeObserver(onExpandedObserver)
        expandState = null
        // Reading the lazy stub here throws if no view was set.
        resetStub()
    }

    override fun refresh() {
        expandState?.isVisible?.observe(lifecycleOwner, expandObserver)
        expandState?.isEnabled?.observe(lifecycleOwner, onExpandedObserver)
    }

    override fun attachView(view: View) =
            super.attachView(view)

    override fun onStart() {
        super.onStart()
        resetStub()
    }

    override fun setView(view: View) {
        viewHolderHelper.setView(view)
    }

    private fun resetStub() {
        stubLayoutLazy.reset()
    }
}
