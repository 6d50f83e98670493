/*
 * Adapts a bindable list of transaction states to a RecyclerView and marks which rows start a new
 * calendar-day group, so that row shows a date. On bind, a row's updatedAt date is compared with
 * the previous item's date. An AdapterDataObserver registered in bindList recomputes the flag for
 * every item after inserts or removals, because those shift which item comes first in its day.
 * Each holder gets a decorator, reactor and router built from the adapter's lifecycleOwner and the
 * host activity, fragment and context.
 */
package com.galmerex.h.f0.b.b.store

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.R
import com.galmerex.transactionFilter.state.TransactionDetailState
import com.galmerex.transaction.detail.item.TransactionDecorator
import com.galmerex.transaction.detail.item.TransactionItemHolder
import com.galmerex.transaction.detail.item.TransactionReactor
import com.galmerex.transaction.detail.item.TransactionRouter
import org.joda.time.DateTime
import app.ui.adapter.BindableListAdapter

class TransactionListAdapter(
    private val activity: AppCompatActivity,
    private val fragment: Fragment,
    private val context: Context
) : BindableListAdapter<TransactionDetailState, TransactionItemHolder>() {

    override fun bindList(lifecycleOwner: LifecycleOwner, list: BindableList<out TransactionDetailState>) {
        registerAdapterDataObserver(dateObserver)
        super.bindList(lifecycleOwner, list)
    }

    override fun onBindViewHolder(holder: TransactionItemHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // The flag is set on the item state after the base bind, using the item's own updatedAt
        // value.
        item.setShowDate(isNewDateGroup(position, item.streams.updatedAt.value))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionItemHolder {
        return TransactionItemHolder(
            containerView = LayoutInflater.from(parent.context).inflate(R.layout.transaction_item, parent, false),
            decorator = TransactionDecorator(lifecycleOwner),
            reactor = TransactionReactor(),
            router = TransactionRouter(lifecycleOwner, activity, fragment, context)
        )
    }

    /**
     * Returns true for position 0, for a null date, or when the previous item has no date.
     * Otherwise it returns true only when the local dates differ, so two items from the same day
     * at different hours give false.
     */
    private fun isNewDateGroup(position: Int, newDate: DateTime?): Boolean =
        position <= 0 ||
        newDate == null ||
        items[position - 1].streams.updatedAt.value?.toLocalDate()?.let { !newDate.toLocalDate().isEqual(it) } ?: true

    private var needsDateUpdate = true

    /**
     * An insert or removal can change the item before any row, so the observer recomputes the
     * flags for every item rather than only the changed range.
     */
    private val dateObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            updateDateGroups()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            updateDateGroups()
        }

        // Exits early on an empty list; otherwise it walks every index in order, checking each
        // item against the one before it.
        private fun updateDateGroups() {
            if (!needsDateUpdate || items.isEmpty()) {
                return
            }
            needsDateUpdate = true
            for (index in 0 until items.size) {
                items[index].apply {
                    setShowDate(isNewDateGroup(index, streams.updatedAt.value))
                }
            }
        }
    }
}
