/*
 * Binds the transaction list to its RecyclerView through ListViewBinder. It supplies a vertical
 * linear layout and the two views that stand in for an empty list.
 */
package com.galmerex.di.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.list.ListViewBinder
import com.galmerex.h.f0.b.b.store.TransactionListAdapter
import com.galmerex.h.f0.b.b.store.TransactionListContract.TransactionListView
import com.galmerex.transactionFilter.state.TransactionDetailState
import javax.inject.Inject

class TransactionsListDecorator @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    listAccessor: TransactionListView,
    bindableAdapter: TransactionListAdapter,
    private val context: Context
) : ListViewBinder<TransactionDetailState>(lifecycleOwner, listAccessor, bindableAdapter) {
    override fun bindRecyclerView(view: RecyclerView?) {
        view?.run {
            // The qualified context is needed because inside run a plain context would resolve to
            // the RecyclerView's own context. The layout is vertical and not reversed, and a null
            // view is skipped.
            layoutManager = LinearLayoutManager(this@TransactionsListDecorator.context, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Lazy so view is read on first use, after binding; either entry may be null if the view
     * is missing.
     */
    override val emptyViews: List<View?> by lazy {
        listOf(
            view?.findViewById(R.id.emptyListTV),
            view?.findViewById(R.id.emptyTransactionsIV)
        )
    }
}
