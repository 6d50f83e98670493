/*
 * Binds one open order's LiveData to an expandable item layout. Setting dataSource hands it to
 * ExpandableItemBinder. refresh then observes the team overview, the order amount and visibility,
 * while the detail fields are observed only once the binder reports expansion. clear removes every
 * observer, drops the source and resets the views to placeholders. The observers are lazy single
 * instances, so the exact objects that were registered can later be removed.
 */
package com.galmerex.openorders.view

import android.content.Context
import com.galmerex.extensions.invisible
import com.galmerex.extensions.visible
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.showImage
import com.galmerex.list.binding.expand.ExpandableItemBinder
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.openorders.data.OpenOrdersViewModel
import com.galmerex.ui.view.trading.ValueView

@SuppressWarnings("TooManyFunctions")
class OpenOrdersView(private val lifecycleOwner: LifecycleOwner,
                     private val context: Context
) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()

    override fun getView(): View? = viewHolder.view

    override fun setView(view: View) { viewHolder.view = view }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    /**
     * Observers must be removed before dataSource is nulled, because afterwards the safe calls
     * would skip the removal; the setter also passes null to bindState.
     */
    override fun clear() {
        presenter.clear()
        dataSource?.isVisible?.removeObserver(visibilityObserver)
        dataSource?.teamOverview?.removeObserver(teamObserver)
        dataSource?.order?.removeObserver(amountObserver)
        dataSource?.order?.removeObserver(orderStatusObserver)
        dataSource = null

        clearViews()
    }

    override fun refresh() {
        super.refresh()

        // Repeated refresh calls re-register the same observer instances with the same owner,
        // which LiveData accepts without duplicating them.
        dataSource?.teamOverview?.observe(lifecycleOwner, teamObserver)
        dataSource?.order?.observe(lifecycleOwner, amountObserver)
        dataSource?.isVisible?.observe(lifecycleOwner, visibilityObserver)
    }

    override fun onStart() {
        super.onStart()
        clearViews()
    }

    /**
     * Makes amount and order type visible again and blanks every field or sets it to the no-value
     * placeholder, so a reused view shows no stale order until the observers fire.
     */
    private fun clearViews() {
        val sharesView: ValueView? = view?.findViewById(ViewIds.amountVV)
        sharesView?.visible()
        val orderTypeView: TextView? = view?.findViewById(ViewIds.orderTypeTV)
        orderTypeView?.visible()
        view?.findViewById<ValueView>(ViewIds.teamNameVV)?.value = null
        view?.findViewById<AppCompatImageView>(ViewIds.teamLogoIV)?.showImage(null)
        view?.findViewById<ValueView>(ViewIds.amountVV)?.setText(R.string.placeholder_no_value)
        view?.findViewById<TextView>(ViewIds.orderTypeTV)?.setText(R.string.placeholder_no_value)
        view?.findViewById<ValueView>(ViewIds.detailsOrderTypeVV)?.value = null
        view?.findViewById<ValueView>(ViewIds.numberOfSharesVV)?.value = null
        view?.findViewById<ValueView>(ViewIds.statusVV)?.value = null
    }

    /**
     * Every expansion calls observe again with the same observer and owner, so the status observer
     * is registered only once.
     */
    private val presenter: ExpandableItemBinder by lazy {
        ExpandableItemBinder(
                lifecycleOwner, onExpandedListener = {
            dataSource?.order?.observe(lifecycleOwner, orderStatusObserver)
        }
        )
    }

    var dataSource: OpenOrdersViewModel.OpenOrdersDataSource? = null
        set(value) {
            field = value
            presenter.bindState(value)
        }

    private val teamObserver: Observer<TeamOverview> by lazy {
        Observer<TeamOverview> { overview ->
            view?.findViewById<AppCompatImageView>(ViewIds.teamLogoIV)?.showImage(overview?.logo)
            view?.findViewById<ValueView>(ViewIds.teamNameVV)?.value = overview?.name
        }
    }

    /**
     * A null order leaves the previous amount and type text on screen.
     */
    private val amountObserver: Observer<Order> by lazy {
        Observer<Order> { order ->
            if (order != null) {
                view?.findViewById<ValueView>(ViewIds.amountVV)?.value = order.amount
                view?.findViewById<TextView>(ViewIds.orderTypeTV)?.text =
                        formatOrderType(order.action, order.type)
            }
        }
    }

    /**
     * Unlike amountObserver, a null order blanks all three detail fields. Shares are formatted
     * through NumberFormatter, and the status is shown through its string resource.
     */
    private val orderStatusObserver: Observer<Order> by lazy {
        Observer<Order> { order ->
            view?.findViewById<ValueView>(ViewIds.numberOfSharesVV)?.value =
                    NumberFormatter.formatShares(order?.amount)
            view?.findViewById<ValueView>(ViewIds.detailsOrderTypeVV)
                    ?.value = order?.let { formatOrderType(it.action, it.type) }
            view?.findViewById<ValueView>(ViewIds.statusVV)
                    ?.value = order?.status?.let { context.getString(it.nameRes) }
        }
    }

    /**
     * Only an explicit false shows the summary amount and order type; true or null hides them.
     */
    private val visibilityObserver: Observer<Boolean> by lazy {
        Observer<Boolean> { isVisible ->
            if (isVisible == false) {
                view?.findViewById<ValueView>(ViewIds.amountVV)?.visible()
                view?.findViewById<TextView>(ViewIds.orderTypeTV)?.visible()
            } else {
                view?.findViewById<ValueView>(ViewIds.amountVV)?.invisible()
                view?.findViewById<TextView>(ViewIds.orderTypeTV)?.invisible()
            }
        }
    }

    /**
     * Fills the format string with the type name first and the action name second; for example, a
     * type reading Limit and an action reading Buy become its first and second arguments.
     */
    private fun formatOrderType(orderActionType: Order.Action, orderType: Order.Type): String {
        val orderTypeText = context.getString(orderType.nameRes)
        val orderActionTypeText = context.getString(orderActionType.nameRes)
        return context.getString(R.string.format_order_action_type, orderTypeText, orderActionTypeText)
    }
}
