/*
 * Forwards taps on the buy button, the sell button and the team header to TeamEvents. The bound
 * view lives in a ViewHolder, which setView fills and getView reads. findView resolves child views
 * under that view and caches them by id. setView must run before onLoad, or findView returns null
 * and no listener is attached.
 */
package com.galmerex.sharedetails.presenter

import android.view.View
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamEvents
import com.galmerex.ui.view.TeamHeaderView
import com.galmerex.ui.view.trading.TransactionButton
import javax.inject.Inject

class TeamTradingReactor @Inject constructor(
    private val events: TeamEvents
) : ContentPresenter, BindingView {

    private val viewHelper = ViewHolder()

    private val viewCache = HashMap<Int, View?>()

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onLoad() {
        // Each listener only reports the tap, and routing is left to whatever handles TeamEvents.
        findView<TransactionButton>(ViewIds.buyShareTB)?.setOnClickListener(View.OnClickListener {
            events.buyClicked()
        })
        findView<TransactionButton>(ViewIds.sellShareTB)?.setOnClickListener(View.OnClickListener {
            events.sellClicked()
        })
        findView<TeamHeaderView>(ViewIds.teamHeaderTHV)?.setOnClickListener(View.OnClickListener {
            events.teamClicked()
        })
    }

    // Finds a view under the bound view, caching it by id.
    fun <T : View> findView(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            // With no bound view or no matching id, the method returns null and caches nothing, so
            // the lookup is tried again on the next call.
            view = getView()?.findViewById<T>(id) ?: return null
            viewCache[id] = view
        }
        return view as T?
    }

    override fun setView(view: View) {
        // Replaces the held view, but does not touch viewCache.
        viewHelper.view = view
    }

    override fun getView(): View? {
        return viewHelper.view
    }
}
