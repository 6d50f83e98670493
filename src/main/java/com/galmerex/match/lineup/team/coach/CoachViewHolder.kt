/*
 * Recycler view holder that passes a team lineup's FormationSource to its CoachNameDecorator and
 * attaches the item view on every bind.
 */
package com.galmerex.match.lineup.team.coach

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.architecture.viewController.contract.PresenterGroup
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.di.playerevents.mapping.TeamLineupBase
import app.ui.adapter.BaseViewHolder

class CoachViewHolder(
        private val containerView: View,
        private val decorator: CoachNameDecorator
) : BaseViewHolder<MatchLineupBase>(containerView), PresenterGroup {

    override val presenters: List<ViewHolderContract> = listOf(decorator)

    /**
     * Sets the source before attachView, which leads to the decorator's refresh reading the new
     * source.
     */
    override fun bind(model: MatchLineupBase) {
        super.bind(model)

        (model as TeamLineupBase).let {
            decorator.setFormationSource(it.formationSource)
        }

        attachView(containerView)
    }

    override fun clear() {
        // Both supertypes declare clear, so each is called explicitly: the holder's own state
        // first, then the presenter group's.
        super<BaseViewHolder>.clear()

        super<PresenterGroup>.clear()
    }
}
