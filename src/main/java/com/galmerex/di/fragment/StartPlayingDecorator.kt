/*
 * Binds an order-details list to a RecyclerView with a vertical layout and picks the views shown
 * in the empty and default states. It also passes attach and clear on to an inner
 * StartPlayingBinder built from the same lifecycle owner and accessor. Both view lists are looked
 * up lazily from the attached view, so they must not be read before attachView has run.
 */
package com.galmerex.di.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindableAdapter
import com.galmerex.R
import com.galmerex.list.ListViewBinder
import com.galmerex.feature.myTeams.startPlaying.viewController.StartPlayingBinder
import com.galmerex.h.orders.history.list.OrdersHistoryListVM as OrdersHistoryViewModel
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.WrappedViewStub
import javax.inject.Inject

class StartPlayingDecorator @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    accessor: OrdersHistoryViewModel.ListAccessor,
    bindableAdapter: BindableAdapter<OrderDetailsViewModel, BindableAdapter.BindableItem>,
    private val context: Context
) : ListViewBinder<OrderDetailsViewModel>(lifecycleOwner, accessor, bindableAdapter) {

    /**
     * Built at construction time with the same lifecycle owner and accessor that the base list
     * binder gets.
     */
    private val viewController = StartPlayingBinder(lifecycleOwner, accessor)

    // Holds a null entry while no view is attached
    @Suppress("UNCHECKED_CAST")
    private val licenseFooterStubs by lazy { listOf<WrappedViewStub?>(
        getView()?.findViewById(R.id.licenseFooterStub),
    ) as List<View> }

    /**
     * The !! calls throw if this is first read before a view is attached. Once read, the three
     * views stay cached, even if a different view is attached later.
     */
    private val startPlayingViews by lazy { listOf<View>(
        getView()!!.findViewById<TextView>(R.id.emptyListTV),
        getView()!!.findViewById<ImageView>(R.id.emptyListIV),
        getView()!!.findViewById<ProgressButton>(R.id.startPlayingBtn)
    )}

    override fun clear() {
        super.clear()
        viewController.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        // The base binder attaches first, then the inner binder receives the same root view.
        viewController.attachView(view)
    }

    override fun bindRecyclerView(view: RecyclerView?) {
        view?.apply {
            // Uses the injected context rather than the RecyclerView's own, with a vertical,
            // non-reversed layout; a null RecyclerView leaves nothing configured.
            layoutManager = LinearLayoutManager(this@StartPlayingDecorator.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override val emptyViews: List<View> get() = startPlayingViews

    override val defaultViews: List<View> get() = licenseFooterStubs
}
