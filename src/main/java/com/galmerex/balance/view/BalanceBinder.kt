/*
 * Binds the five amounts to price views in the bound layout, observing each LiveData with the
 * injected lifecycle owner. Refresh registers the observers. Each callback finds its target view
 * through a lazily built id-to-view cache and sets its price. The savings callback also toggles a
 * group of bonus fields. A view missing from the layout resolves to null, and the safe calls then
 * skip it.
 */
package com.galmerex.balance.view

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.balance.model.BalanceViewModel
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class BalanceBinder @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: BalanceViewModel.BalanceSource
) : ScreenPresenter, BindingView by ViewHolder() {

    // Views already looked up in the bound layout, by id.
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each call creates new Observer objects, so every call adds a further observer to each
     * LiveData for this owner.
     */
    override fun refresh() {
        super.refresh()
        accessor.income.observe(lifecycleOwner, Observer {
            (findCachedViewById(R.id.availablePV) as PriceView?)?.price = it
        })
        accessor.expenses.observe(lifecycleOwner, Observer {
            (findCachedViewById(R.id.investedPV) as PriceView?)?.price = it
        })
        accessor.total.observe(lifecycleOwner, Observer {
            (findCachedViewById(R.id.profitPV) as PriceView?)?.price = it
        })
        accessor.pending.observe(lifecycleOwner, Observer {
            (findCachedViewById(R.id.postSplitValuePV) as PriceView?)?.price = it
        })
        // The bonus fields show only for a non-null value above zero. bonusPV gets the price
        // whatever the flag is.
        accessor.savings.observe(lifecycleOwner, Observer {
            (findCachedViewById(R.id.bonusFields) as Group?)?.setVisibility(
                it != null && it.signum() > 0,
                View.GONE,
                View.GONE
            )
            (findCachedViewById(R.id.bonusPV) as PriceView?)?.price = it
        })
    }

    /**
     * Looks up a view by id in the bound root and caches it. A cached null counts as a miss, so an
     * absent id is searched again on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var found = cache[id]
        if (found == null) {
            // Returns null without caching while no root view is bound, so the lookup is tried
            // again once one exists.
            val root = view ?: return null
            found = root.findViewById<View>(id)
            cache[id] = found
        }
        return found
    }
}
