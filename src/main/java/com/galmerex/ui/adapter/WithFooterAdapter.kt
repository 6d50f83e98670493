/*
 * Wraps a BindableAdapter and adds one footer row after its items, present only while the wrapped
 * adapter has items. An observer registered on the wrapped adapter in init passes each change
 * notification on to this adapter's own observers. It adjusts the counts so that the footer
 * appears with the first items and goes away with the last. Since the footer sits at the end,
 * every other position maps to the same index in the wrapped adapter. View type 999 marks the
 * footer.
 */
package com.galmerex.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brimedor.firebaseLiveData.data.list.BindableList
import app.ui.adapter.BindableAdapter

class WithFooterAdapter<T, ViewHolder : BindableAdapter.BindableItem>(
        private val wrappedAdapter: BindableAdapter<T, ViewHolder>,
        private val createFooterViewHolder: (ViewGroup) -> BindableAdapter.BindableItem
) : BindableAdapter<T, BindableAdapter.BindableItem>() {

    /**
     * Relays the wrapped adapter's notifications through this adapter's notify methods.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {

        // itemCount here resolves to the outer adapter's count, which is 0 whenever the wrapped
        // list is empty.
        private fun isEmpty() = itemCount == 0

        override fun onChanged() {
            notifyDataSetChanged()
            super.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
            super.onItemRangeChanged(positionStart, itemCount)
        }

        // For example, inserting 5 rows into an empty list reports 6 inserted, because the wrapped
        // count then equals the inserted count.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // When this insertion fills a previously empty wrapped list, the footer appears too.
            notifyItemRangeInserted(positionStart, itemCount + if (wrappedAdapter.itemCount == itemCount) 1 else 0)
            super.onItemRangeInserted(positionStart, itemCount)
        }

        // The adapter API has no range-move notification, so a moved range is replayed as single
        // notifyItemMoved calls.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            var fromPos = fromPosition
            if (itemCount >= 0) {
                loop@ for (i in 0 until itemCount) {
                    if (toPosition > fromPos) {
                        notifyItemMoved(fromPos, toPosition + i)
                    } else {
                        notifyItemMoved(fromPos + i, toPosition)
                    }
                    if (i == itemCount) {
                        break@loop
                    }
                }
            }
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        }

        // When a removal empties the list, getItemCount drops to 0, so one extra row is reported
        // to take the footer away; removing the last 3 of 3 reports 4.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart, itemCount + if (isEmpty()) 1 else 0)
            super.onItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            notifyItemRangeChanged(positionStart, itemCount, payload)
            super.onItemRangeChanged(positionStart, itemCount, payload)
        }
    }

    /**
     * Registering at construction means changes made through the wrapped adapter reach this
     * adapter's observers from the start.
     */
    init {
        wrappedAdapter.registerAdapterDataObserver(observer)
    }

    // Utilities -----------------------------------------------------------------------------------

    private fun getItemCountWithFooter() = wrappedAdapter.itemCount + 1

    /**
     * Depends on getItemCount: with 4 items the footer is position 4; with none, only position -1
     * matches.
     */
    private fun isFooterPosition(position: Int) = position == itemCount - 1

    // Data Functions ------------------------------------------------------------------------------

    override fun bindList(lifecycleOwner: LifecycleOwner, list: BindableList<out T>) {
        // Binding is fully delegated; the resulting changes arrive through the registered
        // observer.
        wrappedAdapter.bindList(lifecycleOwner, list)
    }

    // Adapter -------------------------------------------------------------------------------------

    override fun getItemCount() = wrappedAdapter.itemCount.takeIf { it != 0 }?.let { getItemCountWithFooter() } ?: 0

    override fun getItemViewType(position: Int) = when {
        // onCreateViewHolder matches the same 999, so the wrapped adapter's own view types must
        // not use it.
        isFooterPosition(position) -> 999
        else -> wrappedAdapter.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BindableAdapter.BindableItem, position: Int) {
        when {
            // The footer holder is never bound; other positions go to the wrapped adapter through
            // a cast to a plain RecyclerView.Adapter, which needs the holder to be a
            // RecyclerView.ViewHolder.
            isFooterPosition(position) -> return
            else -> (wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder as RecyclerView.ViewHolder, position)
        }
    }

    /**
     * Payloads are ignored and a full bind is done instead.
     */
    override fun onBindViewHolder(holder: BindableAdapter.BindableItem, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int) = when (itemType) {
        999 -> createFooterViewHolder
            .invoke(parent)
        else -> wrappedAdapter
            .onCreateViewHolder(parent, itemType)
    }

    override fun onViewAttachedToWindow(holder: BindableAdapter.BindableItem) {
        super.onViewAttachedToWindow(holder)
        when {
            // adapterPosition is NO_POSITION (-1) for a holder being removed, which counts as the
            // footer only when itemCount is 0.
            isFooterPosition(holder.adapterPosition) -> return
            else -> (wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewAttachedToWindow(holder as RecyclerView.ViewHolder)
        }
    }

    override fun onViewDetachedFromWindow(holder: BindableAdapter.BindableItem) {
        super.onViewDetachedFromWindow(holder)
        when {
            isFooterPosition(holder.adapterPosition) -> return
            else -> (wrappedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewDetachedFromWindow(holder as RecyclerView.ViewHolder)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Forwards attachment so the wrapped adapter's own attach handling still runs.
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

}
