/*
 * Shows nine match statistics as bars inside a bound view. refresh registers each observer field
 * on one LiveData of the injected data set. On every update, an observer looks up its bar by id
 * through findCachedView and passes a label resource, the value and a POSITIVE or NEGATIVE type.
 * clear unregisters the same observer instances, and setView empties the view cache so that
 * lookups search the newly bound view.
 */
package com.galmerex.di.interactor.lifecycle

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.di.interactor.StatisticsViewModel
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import javax.inject.Inject

class StatisticBarsPresenter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val viewModelAccessor: StatisticsViewModel.StatisticsLiveDataSet
) : ScreenPresenter, BindingView {
    private val viewHolder = ViewHolder()

    // Views found inside the bound view, cached by id
    private var viewCache: HashMap<Int, View>? = null

    override fun attachView(view: View) = super.attachView(view)

    /**
     * removeObserver matches by instance, so this must pass the exact objects given in refresh.
     * That is why the observers are kept as fields rather than built inline.
     */
    override fun clear() {
        super.clear()
        viewModelAccessor.fouls.removeObserver(foulsObserver)
        viewModelAccessor.saves.removeObserver(savesObserver)
        viewModelAccessor.penaltySave.removeObserver(penaltySaveObserver)
        viewModelAccessor.ownGoals.removeObserver(ownGoalsObserver)
        viewModelAccessor.interceptionsInBox.removeObserver(interceptionsInBoxObserver)
        viewModelAccessor.crossBlocked.removeObserver(crossBlockedObserver)
        viewModelAccessor.clearance.removeObserver(clearancesObserver)
        viewModelAccessor.interceptions.removeObserver(interceptionsObserver)
        viewModelAccessor.tackles.removeObserver(tacklesWonObserver)

    }

    override fun onStart() = super.onStart()


    /**
     * Because the observers are bound to lifecycleOwner, updates arrive only while it is at least
     * started, and the observers are dropped when it is destroyed. A repeated refresh with the
     * same owner and observer is ignored by LiveData, so it adds no duplicates.
     */
    override fun refresh() {
        super.refresh()
        viewModelAccessor.fouls.observe(lifecycleOwner, foulsObserver)
        viewModelAccessor.saves.observe(lifecycleOwner, savesObserver)
        viewModelAccessor.penaltySave.observe(lifecycleOwner, penaltySaveObserver)
        viewModelAccessor.ownGoals.observe(lifecycleOwner, ownGoalsObserver)
        viewModelAccessor.interceptionsInBox.observe(lifecycleOwner, interceptionsInBoxObserver)
        viewModelAccessor.crossBlocked.observe(lifecycleOwner, crossBlockedObserver)
        viewModelAccessor.clearance.observe(lifecycleOwner, clearancesObserver)
        viewModelAccessor.interceptions.observe(lifecycleOwner, interceptionsObserver)
        viewModelAccessor.tackles.observe(lifecycleOwner, tacklesWonObserver)
    }

    /**
     * Fouls and own goals use the NEGATIVE type, and the other seven use POSITIVE. If no view is
     * bound or the id is not found, the lookup gives null and the update is skipped. A found view
     * that is not a StatisticBarView makes the cast throw.
     */
    private val foulsObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.foulsSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.fouls, it, StatisticBarType.NEGATIVE)
    }
    private val savesObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.savesSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.goalkeeper_saves, it, StatisticBarType.POSITIVE)
    }
    private val penaltySaveObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.penaltySaveSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.penalty_save, it, StatisticBarType.POSITIVE)
    }
    private val ownGoalsObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.ownGoalsSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.own_goals, it, StatisticBarType.NEGATIVE)
    }
    private val interceptionsInBoxObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.interceptionsInBoxSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.interceptios_in_box, it, StatisticBarType.POSITIVE)
    }
    private val crossBlockedObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.crossBlockedSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.cross_blocked, it, StatisticBarType.POSITIVE)
    }
    private val clearancesObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.clearanceSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.clearances, it, StatisticBarType.POSITIVE)
    }
    private val interceptionsObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.interceptionsSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.interceptions, it, StatisticBarType.POSITIVE)
    }
    private val tacklesWonObserver = Observer<Statistic?> {
        val statisticsBarView = findCachedView(ViewIds.tacklesSBV) as StatisticBarView?
        statisticsBarView?.setStatistic(R.string.tackles_won, it, StatisticBarType.POSITIVE)
    }

    /**
     * Searches the bound view only on the first request for an id. A miss, whether from no bound
     * view or no matching child, returns null and is not cached, so a later call searches again.
     */
    fun findCachedView(viewId: Int): View? {
        // The map is created on first use. setView only clears it and never sets it back to null.
        if (viewCache == null)
            viewCache = hashMapOf()

        var view = viewCache!![viewId]
        if (view == null) {
            view = getView()?.findViewById<View>(viewId) ?: return null
            // Only non-null views reach here, so cached entries are never null.
            viewCache!![viewId] = view
        }

        return view
    }

    override fun getView(): View? = viewHolder.getView()

    /**
     * Clearing drops views found in the previously bound view, which would otherwise keep being
     * returned for the new one.
     */
    override fun setView(view: View) = viewHolder.setView(view).also { viewCache?.clear() }

}
