/*
 * A recycler view holder for one summary row that splits each BaseViewModel among three
 * presenters. SummaryRowView gets the content, IconRowView gets the actions and OrderIdCopyBinder
 * gets the messageHolder. bind sets all three before attaching the view, and clear runs both
 * supertype clears.
 */
package com.galmerex.order.detail.bind

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.h.t.summary.items.BaseViewModel
import app.ui.adapter.BaseViewHolder

class SummaryRowViewHolder(
        private val containerView: View,
        private val decorator: SummaryRowView,
        private val reactor: IconRowView,
        private val router: OrderIdCopyBinder
) : BaseViewHolder<BaseViewModel>(containerView), ViewContract<BaseViewModel> {

    /**
     * The list is fixed in this order and is returned by presenters on every read.
     */
    private val components = listOf<ViewHolderContract>(
            decorator,
            reactor,
            router
    )

    override val presenters: List<ViewHolderContract> get() = components

    override fun bind(item: BaseViewModel) {
        super.bind(item)
        decorator.model = item.content
        reactor.actions = item.actions
        router.setOrderIdSource(item.messageHolder)
        // Hands the row view to all presenters once their sources are set.
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes define clear, so each is called by name, BaseViewHolder first.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }
}
