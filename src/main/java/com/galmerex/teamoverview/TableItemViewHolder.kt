/*
 * Binds one table row: bind hands the item's state, actions and selections to three presenters and
 * then attaches the row view. presenters lists the same three objects for the base contract.
 */
package com.galmerex.teamoverview

import android.view.View
import com.galmerex.football.table.team.TeamViewModel
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import app.ui.adapter.BaseViewHolder

class TableItemViewHolder(
  private val containerView: View,
  private val decorator: TeamOverviewPresenter,
  private val reactor: TradeButtonsPresenter,
  private val router: TeamOrderPresenter
) : BaseViewHolder<TeamViewModel>(containerView), ViewContract<TeamViewModel> {

  override val presenters: List<ViewHolderContract> = listOf(decorator, reactor, router)

  override fun bind(item: TeamViewModel) {
    super.bind(item)
    decorator.viewModel = item.state
    reactor.actions = item.actions
    router.viewModel = item.selections
    attachView(containerView)
  }

  override fun clear() {
    // Both supertypes supply clear, so each one is called explicitly.
    super<BaseViewHolder>.clear()
    super<ViewContract>.clear()
  }
}
