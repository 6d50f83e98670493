/*
 * Adapts a bindable list of commentary items to a RecyclerView and sets each item's display flags
 * from its neighbours. bindList registers the observer, and each of the observer's callbacks runs
 * four passes over the whole list before handing on to the base observer. Each pass reads the
 * items and calls setters on them. The view type comes from each item's period, while every holder
 * is built from one layout with its own decorator.
 */
package com.galmerex.match.events.viewmodel

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.R
import com.galmerex.data.model.football.isSameTime
import com.galmerex.data.model.football.matchDetails.CommentaryPeriod
import com.galmerex.matchCommentary.items.BaseCommentaryItem
import com.galmerex.matchCommentary.items.CommentaryPeriodChecker
import com.galmerex.match.commentary.item.decoration.MatchCommentaryItemDecorator
import com.galmerex.match.commentary.item.decoration.MatchCommentaryViewHolder
import com.galmerex.extensions.inflate
import javax.inject.Inject
import app.ui.adapter.BindableListAdapter

class CommentaryDatabase @Inject constructor(private val context: Context) :
        BindableListAdapter<BaseCommentaryItem, MatchCommentaryViewHolder>() {
    // Recomputes the item flags on every change of the list
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            applyTimeFlags()
            applyLastItemFlags()
            applyPeriodFlags()
            applyItemFlags()
            super.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            applyTimeFlags()
            applyLastItemFlags()
            applyPeriodFlags()
            applyItemFlags()

            super.onItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            applyTimeFlags()
            applyLastItemFlags()
            applyPeriodFlags()
            applyItemFlags()
            super.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            applyTimeFlags()
            applyItemFlags()
            applyLastItemFlags()
            applyPeriodFlags()
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            applyTimeFlags()
            applyLastItemFlags()
            applyPeriodFlags()
            applyItemFlags()

            super.onItemRangeRemoved(positionStart, itemCount)
        }

        // The base version of this three-argument callback forwards to the two-argument one above,
        // so a change with a payload runs the flag passes twice.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            applyTimeFlags()
            applyLastItemFlags()
            applyPeriodFlags()
            applyItemFlags()

            super.onItemRangeChanged(positionStart, itemCount, payload)
        }

    }

    /**
     * Shows the result only where a run of end-of-period rows starts. The first row shows it if it
     * is end-of-period, and any later row only if it is end-of-period and the row before is not.
     * For example, the periods [event, end, end, event] give the flags [false, true, false,
     * false].
     */
    private fun applyPeriodFlags() {
        if (!getItems().isEmpty()) {
            for (i in 0 until getItems().size) {
                val current = getItems()[i].commentary.period
                val currentIsEndOfMatch = CommentaryPeriodChecker.isEndOfPeriod(current)
                if (i - 1 < 0) {
                    getItems()[i].setResultVisible(currentIsEndOfMatch)
                    continue
                }
                val prev = getItems()[i - 1].commentary.period
                val prevIsEndOfMatch = CommentaryPeriodChecker.isEndOfPeriod(prev)
                getItems()[i].setResultVisible(currentIsEndOfMatch && !prevIsEndOfMatch)
            }
        }
    }

    /**
     * Hides the icon only on the last row, so three rows give true, true, false, and a single row
     * gets false.
     */
    private fun applyLastItemFlags() {
        if (!getItems().isEmpty()) {
            for (i in 0 until getItems().size) {
                getItems()[i].setIconVisible(i != getItems().size - 1)
            }
        }
    }

    /**
     * The first row shows its period unless it belongs to the penalty shootout. Each later row
     * shows it only when both it and the row before have a time and isSameTime says the two
     * differ, so a missing time on either side hides it. For example, times 10, 10 and 12 give
     * false for the second row and true for the third.
     */
    private fun applyTimeFlags() {
        if (!getItems().isEmpty()) {
            getItems()[0].setPeriodVisible(getItems()[0].commentary.period != CommentaryPeriod.PENALTY_SHOOTOUT)
            for (i in 1 until getItems().size) {
                val time = getItems()[i-1].state.time.value
                val otherTime = getItems()[i].state.time.value
                val isTimeVisible = time != null && otherTime != null && !time.isSameTime(otherTime)

                getItems()[i].setPeriodVisible(isTimeVisible)
            }
        }
    }

    /**
     * Hides the badge on the last position counted by itemCount and calls setVarVisible with false
     * for end-of-period rows. The type is hidden only on the first row.
     */
    private fun applyItemFlags() {
        if (!getItems().isEmpty())
            for (i in 0 until getItems().size) {
                val item = getItems()[i]
                val period = item.commentary.period
                item.setBadgeVisible(i != itemCount - 1)
                item.setVarVisible(!CommentaryPeriodChecker.isEndOfPeriod(period))
                item.setTypeVisible(i != 0)
            }
    }

    /**
     * The observer is registered before the base binding, so changes reported from then on reach
     * the flag passes.
     */
    override fun bindList(lifecycleOwner: LifecycleOwner, list: BindableList<out BaseCommentaryItem>) {
        this.registerAdapterDataObserver(observer)
        super.bindList(lifecycleOwner, list)
    }

    /**
     * A row with no period gets view type -1; otherwise the type is the period's ordinal, so the
     * enum's first constant maps to 0.
     */
    override fun getItemViewType(position: Int): Int =
            (getItems()[position].commentary.period?.ordinal) ?: -1

    @LayoutRes
    private fun getLayoutId(viewType: Int): Int {
        return R.layout.match_commentary_item_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchCommentaryViewHolder {
        val view = parent.inflate(getLayoutId(viewType), false)
        // Each holder gets its own decorator, built with the adapter's lifecycle owner and the
        // injected context.
        return MatchCommentaryViewHolder(view, MatchCommentaryItemDecorator(getLifecycleOwner(), context))


    }

}
