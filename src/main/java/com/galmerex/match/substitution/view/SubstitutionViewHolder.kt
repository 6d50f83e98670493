/*
 * Substitution row holder. bind() casts the item to SubstitutionContent, passes its live-data
 * bundle to the SubstitutionView decorator, which is also the only presenter, and then attaches
 * the container view.
 */
package com.galmerex.match.substitution.view

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import com.galmerex.match.events.substitution.text.SubstitutionContent

class SubstitutionViewHolder(private val containerView: View, private val decorator: SubstitutionView) : BaseViewHolder<MatchLineupBase>(containerView), ViewContract<MatchLineupBase> {
    override val presenters: List<ViewHolderContract> = listOf(decorator)

    override fun bind(item: MatchLineupBase) {
        super.bind(item)
        // Any MatchLineupBase that is not a SubstitutionContent makes this cast throw
        // ClassCastException.
        decorator.setLiveData((item as SubstitutionContent).getLiveData())
        attachView(containerView)
    }

    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override fun attachView(view: View) = super<ViewContract>.attachView(view)

}
