/*
 * Binds the team, share and trading-state LiveData from the data accessor to the team header, the
 * buy and sell buttons and the inactivity reason text. Each refresh first runs the base refresh
 * and then subscribes five lazily created observers. Because the observer instances persist, a
 * later refresh re-adds the same observers with the same owner, which LiveData ignores. Every
 * observer reaches its views through findView, which looks them up under the base class's root
 * view and caches them by id.
 */
package com.galmerex.sharedetails.presenter

import app.ui.adapter.BindableAdapter
import com.galmerex.extensions.gone
import com.galmerex.extensions.visible
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.ViewIds
import com.galmerex.list.ListViewBinder
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamDataAccessor
import com.galmerex.shares.details.BaseShareDetails
import com.galmerex.ui.view.TeamHeaderView
import com.galmerex.ui.view.trading.TransactionButton
import javax.inject.Inject

class TeamOverviewDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val dataAccessor: TeamDataAccessor,
    bindableAdapter: BindableAdapter<BaseShareDetails, BindableAdapter.BindableItem>,
    private val context: Context) : ListViewBinder<BaseShareDetails>(lifecycleOwner, dataAccessor, bindableAdapter) {

    private val extraViews2 = emptyList<View>()

    private val teamObserver by lazy {
        // Uses !!, so the header view must already be present under the root view when a team
        // value arrives.
        Observer<TeamOverview?> {
            findView<TeamHeaderView>(ViewIds.teamHeaderTHV)!!.setTeam(it)
        }
    }

    private val shareObserver by lazy {
        Observer<TeamShare?> {
            // A null share passes null for the price, the change percentage and the change. A
            // share with no market passes its price with null for both change values.
            findView<TeamHeaderView>(ViewIds.teamHeaderTHV)!!.updatePrice(it?.price, it?.market?.changePercentage, it?.market?.change)
        }
    }

    private val priceObserver by lazy {
        Observer<TeamShare?> {
            // The safe calls skip a missing button. A null share sets both prices to null.
            findView<TransactionButton>(ViewIds.buyShareTB)?.price = it?.buyPrice
            findView<TransactionButton>(ViewIds.sellShareTB)?.price = it?.sellPrice
        }
    }

    private val enabledObserver by lazy {
        Observer<Boolean> {
            findView<TransactionButton>(ViewIds.buyShareTB)?.isEnabled = it
            findView<TransactionButton>(ViewIds.sellShareTB)?.isEnabled = it
        }
    }

    private val reasonObserver by lazy {
        // The value is a string resource id. For example, a non-null id sets the text and shows
        // the view, and null hides the view.
        Observer<Int?> {
            if (it != null) {
                findView<TextView>(ViewIds.homeTradingInactivityReasonTV)!!.setText(it)
                findView<TextView>(ViewIds.homeTradingInactivityReasonTV)!!.visible()
            } else {
                findView<TextView>(ViewIds.homeTradingInactivityReasonTV)!!.gone()
            }
        }
    }

    /**
     * Holds only views that were found. A missing id is not stored, so it is looked up again on
     * the next call.
     */
    private val viewCache = HashMap<Int, View?>()

    override fun refresh() {
        super.refresh()

        // All five observers are bound to lifecycleOwner, so they receive values only while that
        // owner is active.
        dataAccessor.team().observe(lifecycleOwner, teamObserver)
        dataAccessor.share().observe(lifecycleOwner, shareObserver)
        // The share stream feeds two observers: one for the header's price line and one for the
        // buy and sell prices.
        dataAccessor.share().observe(lifecycleOwner, priceObserver)
        dataAccessor.tradingEnabled().observe(lifecycleOwner, enabledObserver)
        dataAccessor.tradingInactivityReason().observe(lifecycleOwner, reasonObserver)
    }

    override val emptyViews: List<View>
        get() = extraViews2

    override fun bindRecyclerView(view: RecyclerView?) {
        // Vertical and not reversed, so the items run from top to bottom.
        view?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    // Finds a view under the root view, caching it by id.
    fun <T : View> findView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            // If the root view is absent or has no view with this id, the method returns null at
            // once and caches nothing.
            view = getView()?.findViewById<T>(id) ?: return null
            viewCache[id] = view
        }
        // The cast to T is unchecked, so asking for the wrong type fails only where the caller
        // uses the result.
        return view as T?
    }
}
