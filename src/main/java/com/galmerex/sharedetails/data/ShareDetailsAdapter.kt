/*
 * Shows share details as a list: the first item is a header summary and every later item is a
 * split, each with its own holder type. Holders are built with presenters and routers tied to the
 * base adapter's lifecycleOwner and the activity. bindList registers an observer that recomputes
 * the header's flags from the list size after any data change. Binding the header does the same,
 * so the flags stay current whether or not the header itself is rebound.
 */
package com.galmerex.sharedetails.data

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindableAdapter
import app.ui.adapter.BindableAdapter.BindableItem
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.R
import com.galmerex.shares.details.BaseShareDetails
import com.galmerex.shares.details.view.ShareDetailsViewModel
import com.galmerex.sale.summary.ui.SoldDialogRouter
import com.galmerex.sale.summary.ui.SummaryItemHolder
import com.galmerex.sale.summary.ui.SummaryPresenter
import com.galmerex.trading.split.item.SplitItem
import com.galmerex.trading.split.view.SplitClickBinder
import com.galmerex.trading.split.view.SplitItemViewHolder
import com.galmerex.trading.split.view.SplitNavigator
import com.galmerex.trading.split.view.SplitValuesBinder

class ShareDetailsAdapter(
    private val activity: AppCompatActivity,
    fragment: Fragment,
    context: Context
) : BindableAdapter<BaseShareDetails, BindableItem>() {

    // Keeps the header's flags in step with the list size on every data change.
    private val dataObserver = object: RecyclerView.AdapterDataObserver() {
        // Acts only when the list has an item at the header index and that item is a
        // ShareDetailsViewModel. An empty list, or another type at index 0, is left untouched.
        private fun refresh() {
            (if (items.size > INDEX_HEADER) items[INDEX_HEADER] else null)?.let { model ->
                if (model is ShareDetailsViewModel) {
                    applyHeaderFlags(model)
                }
            }
        }
        override fun onChanged() {
            super.onChanged()
            refresh()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            refresh()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            refresh()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            refresh()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            refresh()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            refresh()
        }
    }

    override fun bindList(lifecycleOwner: LifecycleOwner, list: BindableList<out BaseShareDetails>) {
        // Call bindList at most once per adapter, because registering the same observer twice
        // throws IllegalStateException.
        registerAdapterDataObserver(dataObserver)
        // The observer is registered before super.bindList, so any change reported while the list
        // is being bound already reaches it.
        super.bindList(lifecycleOwner, list)
    }

    /**
     * getItemViewType yields only TYPE_HEADER or TYPE_SPLIT, so the IllegalArgumentException
     * branch is reached only for a view type this adapter never produces.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableItem =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                TYPE_HEADER -> createHeaderHolder(parent, inflater)
                TYPE_SPLIT -> createSplitHolder(parent, inflater)
                else -> throw IllegalArgumentException()
            }
        }

    /**
     * A holder of any other type is left unbound. Each helper also skips a model of the wrong
     * class; for example, a SplitItem at position 0 leaves the header holder unbound.
     */
    override fun onBindViewHolder(holder: BindableItem, position: Int) {
        when (holder) {
            is SummaryItemHolder -> bindHeader(holder, position)
            is SplitItemViewHolder -> bindSplit(holder, position)
        }
    }

    /**
     * Payloads are ignored, so every partial update triggers a full rebind.
     */
    override fun onBindViewHolder(holder: BindableItem, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    /**
     * Example: a header followed by two splits gives types 0, 1, 1. The type depends on position
     * only, never on the model's class.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == INDEX_HEADER) TYPE_HEADER else TYPE_SPLIT

    private fun bindHeader(holder: SummaryItemHolder, position: Int) {
        items[position].let { model ->
            if (model is ShareDetailsViewModel) {
                // The flags are applied before holder.bind, so the header is bound with the state
                // that matches the current list size.
                applyHeaderFlags(model)
                holder.bind(model)
            }
        }
    }

    private fun bindSplit(holder: SplitItemViewHolder, position: Int) {
        items[position].let { model ->
            if (model is SplitItem) {
                holder.bind(model)
            }
        }
    }

    private fun createHeaderHolder(parent: ViewGroup, inflater: LayoutInflater): SummaryItemHolder {
        val itemView = inflater.inflate(R.layout.share_details_header_item, parent, false)
        // Each header holder gets its own presenter and dialog router, both built on the adapter's
        // lifecycleOwner; the router also uses the activity.
        val presenter = SummaryPresenter(lifecycleOwner)
        val dialogRouter = SoldDialogRouter(lifecycleOwner, activity)
        return SummaryItemHolder(itemView, presenter, dialogRouter)
    }

    private fun createSplitHolder(parent: ViewGroup, inflater: LayoutInflater): SplitItemViewHolder {
        val itemView = inflater.inflate(R.layout.split_item, parent, false)
        // Each split holder likewise gets fresh value, click and navigation helpers instead of
        // sharing them across rows.
        val presenter = SplitValuesBinder(lifecycleOwner)
        val clickBinder = SplitClickBinder()
        val router = SplitNavigator(lifecycleOwner, activity)
        return SplitItemViewHolder(itemView, presenter, clickBinder, router)
    }

    private fun applyHeaderFlags(model: ShareDetailsViewModel) {
        // With only the header (size 1), the empty-list text shows and split labels are hidden.
        // With a header plus any split (size 2 or more), it is the reverse. Size 0 never reaches
        // here, since both callers need an item at index 0.
        model.setShowEmptyListText(items.size == 1)
        model.setShowSplitLabels(items.size > 1)
    }

    companion object {
        /**
         * getItemViewType and refresh both rely on the header sitting at index 0.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_SPLIT = 1
        private const val INDEX_HEADER = 0
    }
}
