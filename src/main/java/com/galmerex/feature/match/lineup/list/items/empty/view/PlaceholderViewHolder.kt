/*
 * Binds the empty placeholder row of the lineup list. It has no presenters, so binding and
 * clearing run only the inherited behaviour.
 */
package com.galmerex.feature.match.lineup.list.items.empty.view

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.e.d.e.b.view.ViewContract
import com.galmerex.di.playerevents.datasource.MatchLineupBase
import app.ui.adapter.BaseViewHolder

class PlaceholderViewHolder(containerView: View): BaseViewHolder<MatchLineupBase>(containerView),
    ViewContract<MatchLineupBase> {
    private val decorators = emptyList<ViewHolderContract>()

    /**
     * Both supertypes declare clear, so Kotlin needs this override; it runs the BaseViewHolder
     * part first, then the ViewContract part.
     */
    override fun clear() {
        super<BaseViewHolder>.clear()
        super<ViewContract>.clear()
    }

    override val presenters get() = decorators

    override fun attachView(view: View) {
        super.attachView(view)
    }
}
