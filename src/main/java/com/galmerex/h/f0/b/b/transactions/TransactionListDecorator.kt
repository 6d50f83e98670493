/*
 * Binds the transaction list view model to its screen, with the base binder handling the adapter
 * and the list. This class supplies the empty-state views, a vertical linear layout, and observers
 * for the empty message and the filter button. Views are looked up from view on each update, so if
 * one is missing, its update is skipped.
 */
package com.galmerex.h.f0.b.b.transactions

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.galmerex.R
import com.galmerex.list.ListViewBinder
import com.galmerex.transactionFilter.state.TransactionDetailState
import com.galmerex.h.f0.b.b.store.TransactionListAdapter
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionListView
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class TransactionListDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val listAccessor: TransactionListView,
    bindableAdapter: TransactionListAdapter,
    private val context: Context
) : ListViewBinder<TransactionDetailState>(lifecycleOwner, listAccessor, bindableAdapter) {

    /**
     * Evaluated once, on first access; if view is still null at that point, the list keeps nulls
     * from then on.
     */
    override val emptyViews: List<View?> by lazy {
        listOf(
            view?.findViewById<View>(R.id.emptyListTV),
            view?.findViewById<View>(R.id.emptyTransactionsIV)
        )
    }

    override fun refresh() {
        super.refresh()
        // A null message id leaves the current text unchanged.
        listAccessor.emptyMessageId.observe(lifecycleOwner, Observer {
            it?.let { messageId ->
                view?.findViewById<TextView>(R.id.emptyListTV)?.setText(messageId)
            }
        })
        listAccessor.fabVisible.observe(lifecycleOwner, Observer {
            // The boolean is passed to setVisibility with GONE as the hidden state.
            view?.findViewById<FloatingActionButton>(R.id.filterFAB)?.setVisibility(it, View.GONE)
        })
    }

    override fun bindRecyclerView(list: RecyclerView?) {
        list?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
