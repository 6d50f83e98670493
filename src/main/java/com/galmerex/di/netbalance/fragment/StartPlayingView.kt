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
import com.galmerex.screens.trading.openorders.data.OpenOrderItem
import com.galmerex.screens.trading.openorders.list.OpenOrdersViewModel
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
     * Views are looked up lazily because rootView exists only after the view is attached. Calling
     * these getters earlier would fail.
     */
    private val footerViews by lazy {
        listOf(
                rootView.findViewById<WrappedViewStub>(R.id.licenseFooterStub)
        )
    }


    /**
     * These views show only when the list has no items: the empty text, image and start playing
     * button.
     */
    private val emptyViews by lazy {
        listOf<View>(
                rootView.findViewById<TextView>(R.id.emptyListTV),
                rootView.findViewById<ImageView>(R.id.emptyListIV),
                rootView.findViewById<ProgressButton>(R.id.startPlayingBtn)
        )
    }


    /**
     * A null recycler view is tolerated and simply gets no layout manager.
     */
    override fun bindRecyclerView(recyclerView: RecyclerView?) {

        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


    override fun getDefaultViews() = footerViews


    override fun getEmptyViews() = emptyViews


    /**
     * keepActive holds an observer on the accessor's data for the lifecycle, so it keeps loading
     * even when no list binding is observing it.
     */
    override fun refresh() {
        super.refresh()
        accessor.liveData().keepActive(lifecycleOwner)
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
