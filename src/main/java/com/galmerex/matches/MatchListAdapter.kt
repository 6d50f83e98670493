/*
 * Adapts a list of match header models for a RecyclerView, in which one row, the first whose start
 * date equals the start of today, is drawn with its own layout and every other row as a match row.
 * A data observer registered in init recomputes that today position on every change. When inserts
 * change the item count, the observer also jumps the list to that position. Each row's date
 * header, rounded background and divider depend on its neighbours, and rows sharing a day and
 * league form a group. onAttachedToRecyclerView must run before any scroll or view creation,
 * because it supplies the layout manager and context; attach and detach of the today row are
 * reported through the two listeners.
 */
package com.galmerex.matches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.format.isSameDayAs
import com.galmerex.helpers.startOfToday
import com.galmerex.match.detail.data.MatchDetailsViewModel
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.matches.filter.MatchesFilterViewModel
import com.galmerex.matches.filter.binding.MatchesDecorator
import com.galmerex.matches.filter.binding.MatchesViewHolder
import com.galmerex.matchitem.presentation.MatchItemDecorator
import com.galmerex.matchitem.presentation.MatchItemReactor
import com.galmerex.matchitem.presentation.MatchItemRouter
import com.galmerex.matchitem.presentation.MatchItemViewHolder
import app.ui.adapter.BindableAdapter
import org.joda.time.DateTime

/**
 * When appendWhenMissing is false the today position stays null, so every row is a match row and
 * both scroll calls do nothing. When it is true and no item starts exactly at the start of today,
 * the position equals the item count.
 */
class MatchListAdapter(private val appendWhenMissing: Boolean) :
        BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem>() {

    /**
     * Item count at the last insert that triggered a scroll; only a change in size since then
     * makes an insert scroll again.
     */
    private var lastItemCount = 0
    private var onTodayAttached: (() -> Unit)? = null
    private var onTodayDetached: ((PriceDirection) -> Unit)? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var context: Context
    /**
     * Direction last reported on detach; directionFor flips it when the visible centre gives no
     * answer.
     */
    private var lastDetachDirection: PriceDirection? = null
    /**
     * Lazy because context is set only once the adapter is attached; SNAP_TO_START aligns the
     * target row with the top of the list.
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }
    /**
     * Null unless appendWhenMissing; it may equal items.size, a position that no row holds.
     */
    private var todayPosition: Int? = null
    /**
     * Every notification recomputes todayPosition before passing the event on, so view types and
     * scroll targets follow the current items.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateTodayPosition()
            super.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            updateTodayPosition()
            super.onItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateTodayPosition()
            super.onItemRangeInserted(positionStart, itemCount)
            // For example, growing from 0 to 20 items scrolls, but a later insert that leaves the
            // count at 20 again does not.
            if (items.isNotEmpty() && items.size != lastItemCount) {
                lastItemCount = items.size
                scrollToToday()
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            updateTodayPosition()
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateTodayPosition()
            super.onItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            updateTodayPosition()
            super.onItemRangeChanged(positionStart, itemCount, payload)
        }
    }

    init {
        // Registered on itself, so the adapter reacts to its own notify calls; the first
        // computation below covers the items present at construction.
        registerAdapterDataObserver(dataObserver)
        updateTodayPosition()
    }

    /**
     * Returns false if the item directly before [curItem] starts on the same day
     * and has the same [leagueId].
     */
    private fun shouldShowDateHeader(position: Int, curItem: MatchHeaderViewModel): Boolean {
        // The first row has no predecessor, so it always shows the header.
        return if (position > 0) {
            val prevItem = items[position - 1]
            !(curItem.startDate.isSameDayAs(prevItem.startDate) && curItem.leagueId == prevItem.leagueId)
        } else {
            true
        }
    }

    private fun updateTodayPosition(): Unit {
        // indexOfDate already returns items.size for a missing date; takeIf turns the whole result
        // into null when appendWhenMissing is false.
        todayPosition = indexOfDate(startOfToday()).takeIf { appendWhenMissing }
        todayPosition?.let { it ->
            if (it < items.size) {
                (items[it] as? MatchesFilterViewModel)?.apply {
                    val nextItemOnSameDay = isNextItemOnSameDay(it, this)
                    setShowDate(true)
                    setClosestDate(nextItemOnSameDay)
                }
            }
        }
    }

    private fun bindMatchItem(holder: MatchItemViewHolder, position: Int): Unit {
        val model = items[position]
        val showDateHeader = shouldShowDateHeader(position, model)
        val backgroundRes = getItemBackgroundRes(position)
        // Rows whose model is not a MatchDetailsViewModel are left unbound.
        if (model is MatchDetailsViewModel) {
            holder.bind(model)
            model.setShowDate(showDateHeader)
            model.setBackgroundRes(backgroundRes)

            // The last row has no next item, so its divider is left untouched.
            if (position + 1 < items.size) {
                holder.updateDividerVisibility(items[position], items[position + 1])
            }
        }
    }

    private fun bindTodayItem(holder: MatchesViewHolder, position: Int): Unit {
        val model = items[position]
        // Today rows always show the date and use the plain background; closest date records
        // whether the next row falls on the same day.
        val nextItemOnSameDay = isNextItemOnSameDay(position, model)
        if (model is MatchesFilterViewModel) {
            holder.bind(model)
            model.setShowDate(true)
            model.setBackgroundRes(R.drawable.normal_match_item_background)
            model.setClosestDate(nextItemOnSameDay)
        }
    }

    private fun createMatchViewHolder(group: ViewGroup, inflater: LayoutInflater): MatchItemViewHolder {
        val view = inflater.inflate(R.layout.match_view_item, group, false)
        val matchDecorator = MatchItemDecorator(lifecycleOwner, context)
        val matchReactor = MatchItemReactor()
        val matchRouter = MatchItemRouter(lifecycleOwner, context)
        return MatchItemViewHolder(view, matchDecorator, matchReactor, matchRouter)
    }

    private fun createTodayViewHolder(group: ViewGroup, inflater: LayoutInflater): MatchesViewHolder {
        val view = inflater.inflate(R.layout.match_view_today_item, group, false)
        val matchDecorator = MatchesDecorator(lifecycleOwner, context)
        return MatchesViewHolder(view, matchDecorator)
    }

    private fun indexOfDate(time: DateTime): Int {
        // isEqual compares instants, so only an item starting exactly at startOfToday() matches,
        // not any item later that day.
        val index = items.asSequence().map { it.startDate }.indexOfFirst { it.isEqual(time) }
        return if (index != -1) {
            index
        } else {
            if (appendWhenMissing) items.size else 0
        }
    }

    private fun getVisibleCenter(manager: LinearLayoutManager): Float {
        // Midpoint of the fully visible positions, for example rows 3 to 8 give 5.5; with no fully
        // visible row both calls give -1 and so does the result.
        return (manager.findFirstCompletelyVisibleItemPosition() + manager.findLastCompletelyVisibleItemPosition()) / 2f
    }

    @DrawableRes
    private fun getItemBackgroundRes(position: Int): Int {
        // The last row of a day-and-league group gets rounded bottom corners.
        val isEndOfDateGroup = isEndOfDateGroup(position)
        val backgroundRes = if (isEndOfDateGroup) {
            R.drawable.bottom_corners_rounded_match_item_background
        } else {
            R.drawable.normal_match_item_background
        }
        return backgroundRes
    }

    private fun directionFor(holder: BindableAdapter.BindableItem, i: Float): PriceDirection {
        // A negative centre, or a centre on the holder itself, gives no side, so the stored
        // direction is flipped, with UP when none is stored. Otherwise a row above the centre,
        // such as position 2 against 5.5, gives UP and a row below gives DOWN.
        return if (i < 0 || i == holder.adapterPosition.toFloat()) {
            if (lastDetachDirection == PriceDirection.UP) PriceDirection.DOWN else PriceDirection.UP
        } else {
            if (holder.adapterPosition < i) PriceDirection.UP else PriceDirection.DOWN
        }
    }

    /**
     * Checks whether the item after [position] starts on the same day as [item].
     */
    private fun isNextItemOnSameDay(position: Int, item: MatchHeaderViewModel): Boolean {
        if (position + 1 < items.size) {
            val nextDate = items[position + 1].startDate
            val itemDate = item.startDate
            return nextDate.toDateTime().isSameDayAs(itemDate.toDateTime())
        }
        return false
    }

    private fun isEndOfDateGroup(i: Int): Boolean {
        // Position 0 and the last position always count as group ends. With rows day1/L1, day1/L1,
        // day2/L1, row 1 ends its group because row 2 falls on another day.
        return if (i > 0 && i + 1 < items.size) {
            val currentItem = items[i]
            val nextItem = items[i + 1]
            !(currentItem.startDate.isSameDayAs(nextItem.startDate) && currentItem.leagueId == nextItem.leagueId)
        } else {
            true
        }
    }

    fun scrollToToday() {
        // Requires the adapter to be attached, since layoutManager is set only in
        // onAttachedToRecyclerView.
        todayPosition?.let { layoutManager.scrollToPosition(it) }
    }

    fun setOnTodayAttachedListener(listener: (() -> Unit)) {
        onTodayAttached = listener
    }

    fun setOnTodayDetachedListener(listener: ((PriceDirection) -> Unit)) {
        onTodayDetached = listener
    }

    fun smoothScrollToToday() {
        todayPosition?.let {
            smoothScroller.targetPosition = it
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks the today row and 1 every other row; onCreateViewHolder maps exactly these
        // two values.
        val isTodayPosition = todayPosition != null && position == todayPosition!!
        return if (isTodayPosition) {
            0 // today
        } else {
            1 //match
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast requires a LinearLayoutManager; any other manager makes it throw.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        this.context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

    }

    override fun onBindViewHolder(holder: BindableAdapter.BindableItem, position: Int): Unit {
        if (holder is MatchesViewHolder) {
            bindTodayItem(holder, position)
        } else if (holder is MatchItemViewHolder) {
            bindMatchItem(holder, position)
        }
    }

    override fun onBindViewHolder(holder: BindableAdapter.BindableItem, position: Int, payloads: List<Any>): Unit {
        // Payloads are ignored, so a partial update rebinds the whole row.
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableAdapter.BindableItem {
        val inflater = LayoutInflater.from(parent.context)
        // Any other view type throws, and getItemViewType produces none.
        return when (viewType) {
            0 -> createTodayViewHolder(parent, inflater)
            1 -> createMatchViewHolder(parent, inflater)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onViewAttachedToWindow(holder: BindableAdapter.BindableItem) {
        super.onViewAttachedToWindow(holder)
        // When no item matched, todayPosition is items.size, which no holder occupies, so neither
        // listener fires.
        if (holder.adapterPosition == todayPosition) onTodayAttached?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: BindableAdapter.BindableItem) {
        super.onViewDetachedFromWindow(holder)
        if (holder.adapterPosition == todayPosition) {
            // Stored before the listener runs, so the next ambiguous detach can flip it.
            lastDetachDirection = directionFor(holder, getVisibleCenter(layoutManager))
            onTodayDetached?.invoke(lastDetachDirection!!)
        }
    }
}
