/*
 * Binds one share item to its row by splitting the item among three presenters: the decorator gets
 * the item's data, the reactor its actions and the router its selected teams. The row view is then
 * attached to them.
 */
package com.galmerex.shareitem.view

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.di.shares.data.MySharesViewModel

class ShareItemViewHolder(
    private val containerView: View,
    private val decorator: TeamSharePresenter,
    private val reactor: ShareItemReactor,
    private val router: ShareItemRouter
) : BaseViewHolder<MySharesViewModel>(containerView), ViewContract<MySharesViewModel> {

    override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

    override fun bind(item: MySharesViewModel) {
        super.bind(item)
        decorator.viewModel = item.data
        reactor.listener = item.actions
        router.setActionSource(item.selectedTeams)
        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes declare clear, so each must be called explicitly; the base holder is
        // cleared first, then ViewContract.
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override fun attachView(view: View) {
        super<ViewContract>.attachView(view)
    }

}
