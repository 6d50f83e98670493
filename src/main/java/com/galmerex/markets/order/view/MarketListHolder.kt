/*
 * Binds one OrderModel into a list row. The item's name source, click handler and order source go
 * to the name, click and router presenters, and then the container view is attached.
 */
package com.galmerex.markets.order.view

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.markets.order.OrderModel
import javax.inject.Inject

/**
 * Handles the wiring of view components together for displaying the name, order, and click handling operations.
 */
class MarketListHolder @Inject constructor(
        private val containerView: View,
        private val decorator: MarketNameView,
        private val reactor: MarketClickView,
        private val router: MarketRouter)
    : BaseViewHolder<OrderModel>(containerView), ViewContract<OrderModel> {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)
    override fun bind(item: OrderModel) {
        super.bind(item)
        decorator.setNameSource(item.getNameSource())
        reactor.clickHandler = item.getClickHandler()
        router.setDataSource(item.getOrderSource())
        // The view is attached only after all three presenters hold the new item's sources.
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes declare clear(), so Kotlin needs an explicit super<> call for each; both
        // are run, and BaseViewHolder's runs first.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }
}
