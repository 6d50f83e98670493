/*
 * Wires click handling for one team row: the row content, the buy button and the sell button each
 * forward to a TeamActions callback set from outside. onLoad installs the listeners, and each one
 * reads actions at click time. After clear nulls actions, clicks do nothing while the listeners
 * stay attached.
 */
package com.galmerex.teamoverview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.football.table.team.TeamViewModel.TeamActions
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.trading.TransactionButton

class TradeButtonsPresenter : ContentPresenter, BindingView {

    override fun getView(): View = viewBinding.view!!

    override fun setView(view: View) = viewBinding.setView(view)
    /**
     * Property initializers run during construction, so viewBinding is set before getView or
     * setView can be called, even though it is declared after them.
     */
    private val viewBinding = ViewHolder()

    var actions: TeamActions? = null

    override fun clear() {
        actions = null
    }

    /** View initialization */
    override fun onLoad() {
        // Safe calls skip any view missing from the layout, so no listener is set on it.
        view.findViewById<ConstraintLayout>(ViewIds.contentView)?.setOnClickListener {
            actions?.onTableClick()
        }
        view.findViewById<TransactionButton>(ViewIds.buyBtn)?.setOnClickListener {
            actions?.onRefresh()
        }
        view.findViewById<TransactionButton>(ViewIds.sellBtn)?.setOnClickListener {
            actions?.onShareClick()
        }
    }
}
