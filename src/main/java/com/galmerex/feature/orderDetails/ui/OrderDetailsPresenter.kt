/*
 * Fills an order-details card from the Data view model's LiveData streams: the team logo and name,
 * the amount and order-type line, and the shares, order-type and status values. Assigning
 * viewModel binds it to the lazy item binder, whose block subscribes the summary observer. refresh
 * subscribes the team, detail and loading observers. The loading stream controls whether the
 * amount and order-type views are shown. clear removes all four observers, drops the model, and
 * restores placeholders so the same views can be reused for another order.
 */
package com.galmerex.feature.orderDetails.ui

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
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.showImage
import com.galmerex.list.binding.expand.ExpandableItemBinder
import com.galmerex.ui.view.trading.ValueView

class OrderDetailsPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Every assignment, null included, calls bindState and so forces creation of the lazy
     * decorator.
     */
    var viewModel: OrderDetailsViewModel.Data? = null
        set(value) {
            field = value
            decorator.bindState(value)
        }

    /**
     * The block given to the binder subscribes orderSummaryObserver on the current model's order
     * stream, which is separate from the subscriptions made in refresh.
     */
    private val decorator by lazy {
        ExpandableItemBinder(lifecycleOwner) {
            viewModel?.order?.observe(lifecycleOwner, orderSummaryObserver)
        }
    }

    /**
     * Each observer is held as one lazy instance so that clear can pass back the same reference to
     * removeObserver; a fresh lambda per subscription could not be removed.
     */
    private val orderSummaryObserver by lazy {
        Observer<Order> { order ->
            containerView?.findViewById<ValueView>(ViewIds.numberOfSharesVV)
                ?.value = NumberFormatter.formatShares(order?.amount)
            containerView?.findViewById<ValueView>(ViewIds.detailsOrderTypeVV)
                ?.value = order?.run { formatOrder(action, type) }
            // The status text comes from the status's string resource, and a null order or null
            // status blanks the view.
            containerView?.findViewById<ValueView>(ViewIds.statusVV)
                ?.value = order?.status?.nameRes?.run(context::getString)
        }
    }

    private val teamObserver by lazy {
        Observer<TeamOverview?> { team ->
            containerView?.findViewById<AppCompatImageView>(ViewIds.teamLogoIV)?.showImage(team?.logo)
            containerView?.findViewById<ValueView>(ViewIds.teamNameVV)?.value = team?.name
        }
    }

    private val orderDetailObserver by lazy {
        Observer<Order> { order ->
            if (order != null) {
                containerView?.findViewById<ValueView>(ViewIds.amountVV)?.value = order.amount
                containerView?.findViewById<TextView>(ViewIds.orderTypeTV)?.text = formatOrder(order.action, order.type)
            }
        }
    }

    private val loadingObserver by lazy {
        Observer<Boolean> { loading ->
            if (loading == false) {
                containerView?.findViewById<ValueView>(ViewIds.amountVV)?.visible()
                containerView?.findViewById<TextView>(ViewIds.orderTypeTV)?.visible()
            } else {
                containerView?.findViewById<ValueView>(ViewIds.amountVV)?.invisible()
                containerView?.findViewById<TextView>(ViewIds.orderTypeTV)?.invisible()
            }
        }
    }

    /**
     * The observers are removed through viewModel, so this must happen before it is nulled;
     * afterwards the safe calls would do nothing and the observers would stay attached.
     */
    override fun clear() {
        decorator.clear()
        viewModel?.isVisible?.removeObserver(loadingObserver)
        viewModel?.teamOverview?.removeObserver(teamObserver)
        viewModel?.order?.removeObserver(orderDetailObserver)
        viewModel?.order?.removeObserver(orderSummaryObserver)
        viewModel = null
        resetViews()
    }

    /**
     * Repeating observe with the same observer and the same owner adds no second subscription in
     * LiveData.
     */
    override fun refresh() {
        super.refresh()
        viewModel?.teamOverview?.observe(lifecycleOwner, teamObserver)
        viewModel?.order?.observe(lifecycleOwner, orderDetailObserver)
        viewModel?.isVisible?.observe(lifecycleOwner, loadingObserver)
    }

    override fun attachView(view: View) {
        super.attachView(view)
        decorator.attachView(view)
    }

    override fun onStart() {
        super.onStart()
        resetViews()
    }

    /**
     * Makes the amount and order-type views visible again, since the loading observer may have
     * hidden them, and clears or placeholders every field the observers write.
     */
    private fun resetViews() {
        containerView?.findViewById<ValueView>(ViewIds.amountVV)?.visible()
        containerView?.findViewById<TextView>(ViewIds.orderTypeTV)?.visible()
        containerView?.findViewById<ValueView>(ViewIds.teamNameVV)?.value = null
        containerView?.findViewById<AppCompatImageView>(ViewIds.teamLogoIV)?.showImage(null)
        containerView?.findViewById<ValueView>(ViewIds.amountVV)?.setText(R.string.placeholder_no_value)
        containerView?.findViewById<TextView>(ViewIds.orderTypeTV)?.setText(R.string.placeholder_no_value)
        containerView?.findViewById<ValueView>(ViewIds.detailsOrderTypeVV)?.value = null
        containerView?.findViewById<ValueView>(ViewIds.numberOfSharesVV)?.value = null
        containerView?.findViewById<ValueView>(ViewIds.statusVV)?.value = null
    }

    /**
     * The format string receives the localized type name first and the action name second. For a
     * given action and type, the result is the template filled with (type name, action name).
     */
    private fun formatOrder(action: Order.Action, type: Order.Type): String {
        val type = context.getString(type.nameRes)
        val action = context.getString(action.nameRes)
        return context.getString(R.string.format_order_action_type, type, action)
    }
}
