/*
 * Holds the substitution header row, which binds no presenters. clear must name each supertype
 * because both BaseViewHolder and ViewContract supply one, and it runs BaseViewHolder's cleanup
 * before ViewContract's. attachView forwards to the inherited implementation.
 */
package com.galmerex.ui.match.details.lineup.items.substitutionheader.view

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.di.playerevents.datasource.MatchLineupBase

class SubstitutionHeaderViewHolder(containerView: View) : BaseViewHolder<MatchLineupBase>(containerView),
    ViewContract<MatchLineupBase> {
    override val presenters: List<ViewHolderContract> = listOf()

    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override fun attachView(view: View) = super.attachView(view)
}
