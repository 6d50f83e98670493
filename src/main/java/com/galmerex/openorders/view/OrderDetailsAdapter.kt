/*
 * A recycler view holder for one open order that splits the item among three child presenters. The
 * decorator gets the data source, the presenter gets the actions, and the router gets the
 * selected-order-id source. The three children are exposed as presenters for ViewContract.
 */
package com.galmerex.openorders.view

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItemViewModel

class OrderDetailsAdapter(
    private val containerView: View,
    private val decorator: OpenOrdersView,
    private val reactor: OrderDetailsPresenter,
    private val router: OrderDetailsRouter
) : BaseViewHolder<OpenOrderItemViewModel>(containerView), ViewContract<OpenOrderItemViewModel> {

    private val children: List<ViewHolderContract> = listOf(
        decorator, reactor, router
    )

    override fun bind(item: OpenOrderItemViewModel) {
        super.bind(item)
        decorator.dataSource = item.dataSource
        reactor.setDetails(item.actions)
        router.setDetailsItem(item.selectedOrderIdSource)
        // Runs after every child has received its part of the new item.
        attachView(containerView)
    }

    override val presenters get() = children

    override fun attachView(view: View) {
        super<ViewContract>.attachView(view)
    }

    /**
     * Both supertypes define clear, so Kotlin requires this override; it runs the holder's clear,
     * then ViewContract's.
     */
    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }
}
