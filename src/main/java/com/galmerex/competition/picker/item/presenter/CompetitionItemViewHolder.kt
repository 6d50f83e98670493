/*
 * Recycler holder for a picker row. On bind it hands each part of the row model to its own
 * presenter, then attaches the row view through the view contract.
 */
package com.galmerex.competition.picker.item.presenter

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.league.picker.viewmodel.TableRowModel
import app.ui.adapter.BaseViewHolder

class CompetitionItemViewHolder(
        private val containerView: View,
        private val decorator: SeasonNamePresenter,
        private val reactor: ItemClickPresenter,
        private val router: CompetitionRouter
) : BaseViewHolder<TableRowModel>(containerView), ViewContract<TableRowModel> {

    private val components = listOf<ViewHolderContract>(decorator, reactor, router)

    override fun bind(item: TableRowModel) {
        super<BaseViewHolder>.bind(item)

        // The three sources are assigned before attachView, so every presenter already holds its
        // source when the view is attached.
        decorator.setViewModel(item.stateSource)
        reactor.clickListener = item.eventSource
        router.setViewModel(item.valueSource)

        attachView(containerView)
    }

    override fun clear() {
        super<BaseViewHolder>.clear()

        // Both supertypes define clear, so each is called explicitly: the holder's own state is
        // cleared first, then the view contract's.
        super<ViewContract>.clear()
    }

    /**
     * The list is built once at construction, so it always holds these same three presenter
     * instances.
     */
    override val presenters get() = components

    override fun attachView(view: View) = super<ViewContract>.attachView(view)
}
