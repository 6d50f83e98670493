/*
 * Forwards taps on the row's transactionView to whichever TransactionActions were last set through
 * setClickListener.
 */
package com.galmerex.transaction.detail.item

import android.view.View
import android.widget.FrameLayout
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.transactionFilter.state.TransactionDetailState

class TransactionReactor : ContentPresenter {
    override lateinit var containerView: View
    private var clickListener: TransactionDetailState.TransactionActions? = null

    fun getClickListener(): TransactionDetailState.TransactionActions? = this.clickListener

    // region EXPOSE LOGIC
    override fun setView(view: View) {
        containerView = view
    }

    override fun getView(): View = containerView

    override fun clear() {
        clickListener = null
    }

    override fun onLoad() {
        // The listener looks up the field at tap time, so one registration in onLoad reaches later
        // rebinds, and a tap after clear does nothing.
        containerView.findViewById<FrameLayout>(ViewIds.transactionView).setOnClickListener {
            getClickListener()?.onClicked()
        }
    }

    fun setClickListener(actions: TransactionDetailState.TransactionActions?) {
        clickListener = actions
    }
    // endregion
}
