/*
 * Connects one transaction row to its three presenters. bind hands the streams to the decorator,
 * the actions to the reactor and the events to the router, then attaches the row's view.
 * presenters exposes the fixed list so ViewContract can drive them together.
 */
package com.galmerex.transaction.detail.item

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.transactionFilter.state.TransactionDetailState
import app.ui.adapter.BaseViewHolder

class TransactionItemHolder(
    private val containerView: View,
    private val decorator: TransactionDecorator,
    private val reactor: TransactionReactor,
    private val router: TransactionRouter
) : BaseViewHolder<TransactionDetailState>(containerView), ViewContract<TransactionDetailState> {
    private val parts: List<ViewHolderContract> = listOf(decorator, reactor, router)
    override fun bind(item: TransactionDetailState) {
        super.bind(item)
        decorator.setItemViewModel(item.streams)
        reactor.setClickListener(item.actions)
        router.setActions(item.events)
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes declare clear, so each implementation is invoked explicitly.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override val presenters: List<ViewHolderContract> get() = parts
}
