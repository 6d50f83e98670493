package com.galmerex.feature.orderDetails.ui

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel

/**
 * Binds one order-details row by splitting its OrderDetailsViewModel into three parts: data for
 * the card presenter, actions for the button presenter, and the order-id source for the router.
 * The three presenters are exposed as one list, and each bind hands them their parts before
 * attaching the row's view.
 */
class OrderDetailsViewHolder(
    private val containerView: View,
    private val decorator: OrderDetailsPresenter,
    private val reactor: OrderDetailsButtonPresenter,
    private val router: OrderDetailsRouter
) : ViewContract<OrderDetailsViewModel>, BaseViewHolder<OrderDetailsViewModel>(containerView) {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

    /**
     * The models are assigned before attachView, so the decorator has already received bindState
     * for the new data when the views attach.
     */
    override fun bind(item: OrderDetailsViewModel) {
        super.bind(item)
        decorator.viewModel = item.data
        reactor.viewModel = item.actions
        router.viewModel = item.orderIdSource
        attachView(containerView)
    }

    /**
     * Both supertypes define clear, so each must be called explicitly; the base holder's clear
     * runs first.
     */
    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }
}
