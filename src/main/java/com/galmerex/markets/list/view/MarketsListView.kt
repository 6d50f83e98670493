/*
 * Connects the markets list accessor and adapter to a RecyclerView through ListViewBinder, using
 * the injected lifecycle owner, and gives the recycler a vertical linear layout.
 */
package com.galmerex.markets.list.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.list.ListViewBinder
import com.galmerex.markets.list.MarketsListViewModel
import com.galmerex.markets.order.OrderModel
import com.galmerex.markets.order.view.MarketListHolder
import app.ui.adapter.BindableAdapter
import javax.inject.Inject

class MarketsListView @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        accessor: MarketsListViewModel.ViewModelAccessor,
        adapter: BindableAdapter<OrderModel, MarketListHolder>,
        private val context: Context
) : ListViewBinder<OrderModel>(lifecycleOwner, accessor, adapter) {

    override fun bindRecyclerView(view: RecyclerView?) {
        // A null view is skipped. The injected Context builds the layout manager, and the false
        // argument keeps items ordered from top to bottom.
        view?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

}
