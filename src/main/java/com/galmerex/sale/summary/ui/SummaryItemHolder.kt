/*
 * A recycler view holder that splits a ShareDetailsViewModel between two delegates and then
 * attaches its container view. The summary presenter gets the state and the sold dialog router
 * gets the actions. ViewContract reaches both delegates through the presenters list.
 */
package com.galmerex.sale.summary.ui

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.shares.details.view.ShareDetailsViewModel
import app.ui.adapter.BaseViewHolder

class SummaryItemHolder(
    private val containerView: View,
    private val decorator: SummaryPresenter,
    private val router: SoldDialogRouter
) : BaseViewHolder<ShareDetailsViewModel>(containerView), ViewContract<ShareDetailsViewModel> {

    private val delegates: List<ViewHolderContract> = listOf(
        decorator, router
    )

    override fun bind(item: ShareDetailsViewModel) {
        super.bind(item)
        // Both delegates receive their data before attachView, so anything the attach triggers in
        // them sees the new item.
        decorator.state = item.state
        router.state = item.actions
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes define clear, so Kotlin needs each named explicitly. The base holder's
        // clear runs first.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override val presenters: List<ViewHolderContract> get() = delegates

    override fun attachView(view: View) {
        super<ViewContract>.attachView(view)
    }
}
