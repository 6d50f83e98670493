/*
 * Builds the competition picker's recycler rows. Each new holder inflates the item layout without
 * attaching it to the parent. It then gets three fresh presenters: one shows the season name, one
 * turns taps into selection events, and one opens the competition screen.
 */
package com.galmerex.competition.picker

import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.extensions.inflate
import com.galmerex.league.picker.viewmodel.TableRowModel
import com.galmerex.competition.picker.item.presenter.CompetitionItemViewHolder
import com.galmerex.competition.picker.item.presenter.CompetitionRouter
import com.galmerex.competition.picker.item.presenter.ItemClickPresenter
import com.galmerex.competition.picker.item.presenter.SeasonNamePresenter
import app.ui.adapter.BindableListAdapter as LifecycleAdapter

class CompetitionPickerAdapter : LifecycleAdapter<TableRowModel, CompetitionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionItemViewHolder {
        val containerView = parent.inflate(R.layout.competition_picker_item_layout, false)

        // The name presenter and the router share the adapter's lifecycle owner, so their LiveData
        // observers follow that owner. The router also takes the parent's context, which it uses
        // to start an activity.
        return CompetitionItemViewHolder(
                containerView = containerView,
                decorator = SeasonNamePresenter(getLifecycleOwner()),
                reactor = ItemClickPresenter(),
                router = CompetitionRouter(parent.context, getLifecycleOwner())
        )
    }
}
