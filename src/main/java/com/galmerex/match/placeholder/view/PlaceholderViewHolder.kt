/*
 * View holder for placeholder rows that binds nothing and has an empty presenter list. It only
 * settles the members that both supertypes define.
 */
package com.galmerex.match.placeholder.view

import android.view.View
import app.ui.adapter.BaseViewHolder
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.di.playerevents.datasource.MatchLineupBase

class PlaceholderViewHolder(containerView: View) : BaseViewHolder<MatchLineupBase>(containerView), ViewContract<MatchLineupBase> {
    override val presenters: List<ViewHolderContract> = listOf()

    /**
     * Both inherited clear() versions run, with BaseViewHolder's first and then ViewContract's.
     */
    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override fun attachView(view: View) = super<ViewContract>.attachView(view)
}
