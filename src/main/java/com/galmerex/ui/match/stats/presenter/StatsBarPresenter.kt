/*
 * Shows seven duel statistics in bar views. refresh subscribes one observer per LiveData of the
 * injected source under the lifecycle owner, and clear removes those same observer instances. Each
 * observer finds its bar by id through findCachedView, which searches the view held by viewHost.
 * It then passes the bar a label resource, the value and a positive or negative style. setView
 * swaps the held view and empties the id cache, so later lookups search the new view.
 */
package com.galmerex.ui.match.stats.presenter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.feature.match.details.statistics.duels.MatchStatsViewModel as DuelsStatsViewModel
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import java.util.HashMap
import javax.inject.Inject

class StatsBarPresenter @Inject constructor(
    private val owner: LifecycleOwner,
    private val statsAccessor: DuelsStatsViewModel.StatisticsSource
) : ScreenPresenter, BindingView {

    private val viewHost = ViewHolder()

    /**
     * Maps view ids to the views found for them. It is created on the first lookup and emptied by
     * setView. An entry may hold null when the id was not found.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each observer is a fixed instance so that clear can remove exactly what refresh added. An
     * update is dropped when no view is held or the id is absent. A view of another type under
     * that id makes the cast throw.
     */
    private val duelsWonObserver = Observer<Statistic?> { statistic ->
        findCachedView(ViewIds.duelsWonSBV)?.let {
            (it as StatisticBarView).setStatistic(R.string.duels_won, statistic, StatisticBarType.POSITIVE)
        }
    }

    private val duelsLostObserver = Observer<Statistic?> { statistic ->
        findCachedView(ViewIds.duelsLostSBV)?.let {
            (it as StatisticBarView).setStatistic(R.string.duels_lost, statistic, StatisticBarType.NEGATIVE)
        }
    }

    private val groundDuelsWonObserver = Observer<Statistic?> { statistic ->
        findCachedView(ViewIds.groundDuelsWon)?.let {
            (it as StatisticBarView).setStatistic(R.string.ground_duels_won, statistic, StatisticBarType.POSITIVE)
        }
    }

    private val groundDuelsLostObserver = Observer<Statistic?> { statistic ->
        findCachedView(ViewIds.groundDuelsLostSBV)?.let {
            (it as StatisticBarView).setStatistic(R.string.ground_duels_lost, statistic, StatisticBarType.NEGATIVE)
        }
    }

    private val aerialDuelsWonObserver = Observer<Statistic?> { statistic ->
        findCachedView(ViewIds.aerialDuelsWonSBV)?.let {
            (it as StatisticBarView).setStatistic(R.string.aerial_duels_won, statistic, StatisticBarType.POSITIVE)
        }
    }

    private val aerialDuelsLostObserver = Observer<Statistic?> { statistic ->
        findCachedView(ViewIds.aerialDuelsLostSBV)?.let {
            (it as StatisticBarView).setStatistic(R.string.aerial_duels_lost, statistic, StatisticBarType.NEGATIVE)
        }
    }

    private val oneOnOneObserver = Observer<Statistic?> { statistic ->
        findCachedView(ViewIds.oneToOneAttemptsLostSBV)?.let {
            (it as StatisticBarView).setStatistic(R.string.one_on_one_attempts, statistic, StatisticBarType.POSITIVE)
        }
    }

    /**
     * Unsubscribes the same seven observer instances that refresh registered, after the base clear
     * has run.
     */
    override fun clear() {
        super<ScreenPresenter>.clear()
        with(statsAccessor) {
            duelsWon.removeObserver(duelsWonObserver)
            duelsLost.removeObserver(duelsLostObserver)
            groundDuelsWon.removeObserver(groundDuelsWonObserver)
            groundDuelsLost.removeObserver(groundDuelsLostObserver)
            aerialDuelsWon.removeObserver(aerialDuelsWonObserver)
            aerialDuelsLost.removeObserver(aerialDuelsLostObserver)
            oneOnOneShotAttempt.removeObserver(oneOnOneObserver)
        }
    }

    override fun onStart() = super<ScreenPresenter>.onStart()

    /**
     * Registers all seven observers with owner. LiveData delivers only while owner is at least
     * started, and it passes its latest value when an observer becomes active, so the bars fill
     * once the view is set.
     */
    override fun refresh() {
        super<ScreenPresenter>.refresh()
        with(statsAccessor) {
            duelsWon.observe(owner, duelsWonObserver)
            duelsLost.observe(owner, duelsLostObserver)
            groundDuelsWon.observe(owner, groundDuelsWonObserver)
            groundDuelsLost.observe(owner, groundDuelsLostObserver)
            aerialDuelsWon.observe(owner, aerialDuelsWonObserver)
            aerialDuelsLost.observe(owner, aerialDuelsLostObserver)
            oneOnOneShotAttempt.observe(owner, oneOnOneObserver)
        }
    }

    /**
     * Emptying the cache here stops views found in a previous view from being returned.
     */
    override fun setView(view: View) = viewHost.setView(view).also { viewCache?.clear() }
    override fun getView(): View? = viewHost.getView()

    override fun attachView(view: View) = super<ScreenPresenter>.attachView(view)

    // Looks a view up once per id and remembers the result
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()

        // A stored null reads the same as a missing entry, so an id that was not found is searched
        // again on every call.
        var cachedView: View? = viewCache!![id]
        if (cachedView == null) {
            // With no view held, nothing is cached, so a later call made after setView can still
            // find the view.
            val container = getView() ?: return null
            cachedView = container.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }
}
