package com.galmerex.ui.match.details.statistics.beta.presenter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.matchdetails.statistics.viewmodel.StatisticsViewModel
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import javax.inject.Inject

/**
 * Binds five possession statistics to cached StatisticBarView children, observing while refreshed
 * and detaching on clear.
 */
class MatchStatsPresenter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val statisticsSource: StatisticsViewModel.StatisticsAccessor
) : ScreenPresenter, BindingView {

    /*
     * ================================================================================ Data
     *
     * Data that we use to hold onto stuff
     * ================================================================================ */
    private val viewDelegate = ViewHolder()
    /**
     * Created on first lookup; keyed by view id, and a null hit is not remembered, so a missing
     * view is looked up again each time.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /*
     * ================================================================================ Observers
     *
     * These observers keep track of all of our values and update as needed
     * ================================================================================ */

    private val midThirdObserver = object : Observer<Statistic?> {
        override fun onChanged(statistic: Statistic?) {
            // Runs only if the bound view holds this id; before setView, or when the id is absent,
            // the update is dropped and not replayed.
            findCachedView(ViewIds.possessionMidThirdSBV)?.let {
                (it as StatisticBarView).setStatistic(R.string.possession_mid_third, statistic, StatisticBarType.POSITIVE)
            }
        }
    }

    /**
     * Same pattern as the mid-third observer, for the defensive-third bar.
     */
    private val defThirdObserver = object : Observer<Statistic?> {
        override fun onChanged(statistic: Statistic?) {
            findCachedView(ViewIds.possessionDefThirdSBV)?.let {
                (it as StatisticBarView).setStatistic(R.string.possession_def_third, statistic, StatisticBarType.POSITIVE)
            }
        }
    }

    /**
     * Same pattern as the mid-third observer, for the attacking-third bar.
     */
    private val attThirdObserver = object : Observer<Statistic?> {
        override fun onChanged(statistic: Statistic?) {
            findCachedView(ViewIds.possessionAttThirdSBV)?.let {
                (it as StatisticBarView).setStatistic(R.string.possession_att_third, statistic, StatisticBarType.POSITIVE)
            }
        }
    }

    /**
     * Overall possession bar; a null statistic is still passed on to setStatistic.
     */
    private val possessionObserver = object : Observer<Statistic?> {
        override fun onChanged(statistic: Statistic?) {
            findCachedView(ViewIds.possessionSBV)?.let {
                (it as StatisticBarView).setStatistic(R.string.possession, statistic, StatisticBarType.POSITIVE)
            }
        }
    }

    /**
     * Losses also use the POSITIVE bar type, like the other four.
     */
    private val lossesObserver = object : Observer<Statistic?> {
        override fun onChanged(statistic: Statistic?) {
            findCachedView(ViewIds.possessionLossesSBV)?.let {
                (it as StatisticBarView).setStatistic(R.string.possession_losses, statistic, StatisticBarType.POSITIVE)
            }
        }
    }

    /*
     * ================================================================================ Overridden
     *
     * These functions / properties are enforced by interfaces / abstract classes
     * Non overridden convenience functions are near the bottom of the file
     * ================================================================================ */
    /**
     * Presenter refresh
     */
    override fun refresh() {
        super.refresh()
        // Each LiveData delivers its current value right away if the owner is started, so the view
        // should be set before refresh.
        statisticsSource.possessionWonMidThird.observe(lifecycleOwner, midThirdObserver)
        statisticsSource.possessionWonDefThird.observe(lifecycleOwner, defThirdObserver)
        statisticsSource.possessionWonAttThird.observe(lifecycleOwner, attThirdObserver)
        statisticsSource.possessionLosses.observe(lifecycleOwner, lossesObserver)
        statisticsSource.possession.observe(lifecycleOwner, possessionObserver)
    }

    /**
     * General presenter clear method
     */
    override fun clear() {
        // Removes each observer by the same instance passed to observe; a fresh object here would
        // leave the old one attached.
        super.clear()
        statisticsSource.possessionWonMidThird.removeObserver(midThirdObserver)
        statisticsSource.possessionWonDefThird.removeObserver(defThirdObserver)
        statisticsSource.possessionWonAttThird.removeObserver(attThirdObserver)
        statisticsSource.possessionLosses.removeObserver(lossesObserver)
        statisticsSource.possession.removeObserver(possessionObserver)
    }

    /**
     * A convenience function to get a cached view
     */
    fun findCachedView(id: Int): View? {
        // The cache is cleared by setView, so a new root never returns child views of the old root.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // Returns null without caching when no view is set yet; otherwise caches whatever
        // findViewById gives back.
        return cache[id] ?: (view ?: return null).findViewById<View>(id).also { cache[id] = it }
    }

    /**
     * Set the delegated view
     */
    override fun setView(view: View) {
        // The view cache is cleared here, so ids cached for the earlier root are looked up again.
        viewDelegate.setView(view)
        viewCache?.clear()
    }

    /**
     * Get the delegated view
     */
    override fun getView(): View? = viewDelegate.view
}
