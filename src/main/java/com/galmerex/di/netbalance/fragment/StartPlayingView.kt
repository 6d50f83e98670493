/*
 * List binder for the open orders list of the start-playing screen. It passes the accessor and
 * adapter to ListViewBinder, gives the recycler a vertical LinearLayoutManager, and names the
 * views that make up the default and empty states. A StartPlayingBinder built from the same
 * lifecycle owner and accessor gets each attachView and clear after the base class does.
 */
package com.galmerex.di.netbalance.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.feature.myTeams.startPlaying.viewController.StartPlayingBinder
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItem
import com.galmerex.openorders.list.OpenOrdersViewModel
import com.galmerex.list.ListViewBinder
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.WrappedViewStub
import app.ui.binding.keepActive
import app.ui.adapter.BindableAdapter
import javax.inject.Inject

class StartPlayingView @Inject constructor(

        private val lifecycleOwner: LifecycleOwner,
        private val accessor: OpenOrdersViewModel.Accessor,
        bindableAdapter: BindableAdapter<OpenOrderItem, BindableAdapter.BindableItem>,
        private val context: Context

) : ListViewBinder<OpenOrderItem>(lifecycleOwner, accessor, bindableAdapter) {


    private val viewController = StartPlayingBinder(lifecycleOwner, accessor)


    /**
     * Looked up lazily on first access and then cached, so view must already be set by then or
     * view!! throws.
     */
    override val defaultViews by lazy {
        listOf(
                view!!.findViewById<WrappedViewStub>(R.id.licenseFooterStub)
        )
    }


    /**
     * Same lazy caching and view!! precondition as defaultViews; the text, the image and the start
     * button are listed together as the empty views.
     */
    override val emptyViews by lazy {
        listOf<View>(
                view!!.findViewById<TextView>(R.id.emptyListTV),
                view!!.findViewById<ImageView>(R.id.emptyListIV),
                view!!.findViewById<ProgressButton>(R.id.startPlayingBtn)
        )
    }


    override fun bindRecyclerView(recyclerView: RecyclerView?) {

        // A null recyclerView is skipped; reverseLayout is false, so items run top to bottom.
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


    override fun refresh() {
        super.refresh()
        // Runs after the base refresh on every refresh, tied to lifecycleOwner.
        accessor.filterChanges().keepActive(lifecycleOwner)
    }


    override fun clear() {
        super.clear()
        viewController.clear()
    }


    override fun attachView(view: View) {
        super.attachView(view)
        viewController.attachView(view)
    }
}
