/*
 * Renders the order-details screen from the shared OrderDetailsState. onStart sets up the
 * two-column list, then picks the header layout and the cancel-area visibility from the initial
 * execution status. refresh subscribes LiveData observers that keep the cancel button, team header
 * and list adapter in step with the state. Every view lookup goes through findView, which needs a
 * view from setView first. The lazily built cancel button binder and cancel views are created by
 * whichever call touches them first.
 */
package com.galmerex.orderDetails.factory

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.observeEnabled
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.order.detail.di.OrderDetailsViewModel.OrderDetailsState
import com.galmerex.h.t.summary.items.OrderDetailsAdapter
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.TeamHeaderView
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class CancelOrderDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: OrderDetailsState,
        private val context: Context,
        private val adapter: OrderDetailsAdapter
) : ScreenPresenter, BindingView{

    private val viewHelper = ViewHolder()

    /**
     * Id-to-view cache filled by findView and created on the first lookup.
     */
    private var cachedViews: HashMap<Int, View?>? = null

    /**
     * Built on first use in clear or attachView, with the cancel button looked up at that moment.
     */
    private val cancelController: ProgressButtonBinder by lazy {
        ProgressButtonBinder(lifecycleOwner, accessor, findView(ViewIds.cancelOrderPB) as ProgressButton?)
    }

    /**
     * The forced casts throw if either id is missing, so first access needs a view holding both.
     */
    private val cancelViews  by lazy {
        listOf<View>(
                findView(ViewIds.cancelOrderContainerLL) as FrameLayout,
                findView(ViewIds.cancelOrderDivider) as View
        )
    }

    override fun getView() = viewHelper.view

    override fun clear() {
        super.clear()
        cancelController.clear()
    }

    override fun refresh() {
        super.refresh()

        observeLoadingState()
        observeTeam()
        observeElements()
    }

    override fun onStart() {
        setupList()
        // Sets only the starting layout; the isCancelAllowed observer added in refresh may change
        // cancel-area visibility later.
        when(accessor.initialOrderExecutionStatus){
            OrderDetailsActivity.InitialOrderExecutionStatus.ACTIVE -> {
                (findView(ViewIds.teamHeaderTHV) as TeamHeaderView).setupLayout(TeamHeaderView.HeaderType.DETAILED)
                cancelViews.setVisibility(View.VISIBLE)
            }
            OrderDetailsActivity.InitialOrderExecutionStatus.HISTORICAL -> {
                (findView(ViewIds.teamHeaderTHV) as TeamHeaderView).setupLayout(TeamHeaderView.HeaderType.SIMPLE)
                cancelViews.setVisibility(View.GONE)
            }
        }
    }

    override fun attachView(view: View) {
        super.attachView(view)
        cancelController.attachView(view)
    }

    override fun setView(view: View) {
        viewHelper.view = view
    }

    private fun observeLoadingState(){
        accessor.isCancelAllowed.observe(lifecycleOwner, Observer {
            cancelViews.setVisibility(it, View.GONE)
        })
        observeEnabled(accessor.isOrderActive, lifecycleOwner, findView(ViewIds.cancelOrderPB) as ProgressButton?)
        accessor.cancelButtonText.observe(lifecycleOwner, Observer {
            // Null text is ignored, so the button keeps its previous label.
            it?.let {
                (findView(ViewIds.cancelOrderPB) as ProgressButton).setText(it)
            }
        })
    }

    private fun observeElements(){
        accessor.elements.observe(lifecycleOwner, Observer {
            it?.let {
                adapter.bindList(lifecycleOwner, it)
            }
        })
    }

    private fun observeTeam(){
        accessor.teamOverview.observe(lifecycleOwner, Observer {
            (findView(ViewIds.teamHeaderTHV) as TeamHeaderView).setTeam(it)
        })
        accessor.teamShare.observe(lifecycleOwner, Observer {
            // A null share or market becomes null arguments to updatePrice rather than skipping
            // the update.
            val header = findView(ViewIds.teamHeaderTHV) as TeamHeaderView?
            header?.updatePrice(it?.price, it?.market?.changePercentage, it?.market?.change)
        })
    }

    private fun setupList(){
        // A span count of 2 lays the adapter's items out in two columns.
        val itemsCount = 2
        val gridLayoutManager = GridLayoutManager(context, itemsCount)
        (findView(ViewIds.listRV) as RecyclerView).apply {
            layoutManager = gridLayoutManager
            adapter = this@CancelOrderDecorator.adapter
        }
    }

    // Looks up a child of the attached view, caching results by id.
    fun findView(resId: Int): View? {
        // The cache returns early only on a non-null hit; a null result from findViewById is
        // stored but looked up again on the next call.
        if (cachedViews == null) cachedViews = HashMap()
        var target = cachedViews?.get(resId)
        if (target != null) return target
        // With no view set, returns null and caches nothing.
        val root = getView() ?: return null
        target = root.findViewById<View>(resId)
        cachedViews?.put(resId, target)
        return target
    }
}
