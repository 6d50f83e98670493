/*
 * Binds a player row of the lineup list by giving the item's player source to its one decorator,
 * which is also the holder's only presenter.
 */
package com.galmerex.ui.match.lineup.player.view

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.di.playerevents.model.PlayerItem
import app.ui.adapter.BaseViewHolder

class PlayerViewHolder(
    private val containerView: View,
    private val decorator: PlayerViewDecorator
): BaseViewHolder<MatchLineupBase>(containerView), ViewContract<MatchLineupBase> {
    private val decorators = listOf(decorator)

    override fun bind(item: MatchLineupBase) {
        super.bind(item)
        // Only PlayerItem rows can be bound here, since any other item fails this cast. The source
        // is set before attachView, so the decorator already holds it.
        decorator.setSource((item as PlayerItem).source)
        attachView(containerView)
    }

    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override val presenters: List<ViewHolderContract> get() = decorators

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
