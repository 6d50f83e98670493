/*
 * Binds five card and penalty statistic streams from the injected source to StatisticBarView
 * widgets under the bound root view. refresh registers one observer per stream against the
 * lifecycle owner, and clear removes those same observers, so the two calls pair up. Each observer
 * finds its bar through findCachedView and passes it a title resource, the new value and a
 * positive or negative bar type. setView swaps the root and empties the lookup cache.
 */
package com.galmerex.matchdetails.statistics.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.di.presenter.MatchStatsViewModel
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import javax.inject.Inject

class StatisticBarsBinder @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: MatchStatsViewModel.StatisticsSource) :
    ScreenPresenter, BindingView {

    private val viewDelegate = ViewHolder()
    /**
     * Maps ids to views under the current root. It stays null until the first lookup, and setView
     * empties it, so no entry outlives its root.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * A null statistic is still handed to the bar; the update is skipped only when the view cannot
     * be found.
     */
    private val yellowCardsObserver = Observer<Statistic?> { newValue: Statistic? ->
        val view: StatisticBarView? = findCachedView(ViewIds.yellowCardSBV) as StatisticBarView?
        view?.setStatistic(R.string.yellow_cards, newValue, StatisticBarType.NEGATIVE)

    }

    private val redCardsObserver = Observer<Statistic?> { newValue: Statistic? ->
        val view: StatisticBarView? = findCachedView(ViewIds.redCardSBV) as StatisticBarView?
        view?.setStatistic(R.string.red_cards, newValue, StatisticBarType.NEGATIVE)

    }

    private val penaltyAttemptsObserver = Observer<Statistic?> { newValue: Statistic? ->
        val view: StatisticBarView? = findCachedView(ViewIds.penaltyAttemptsSBV) as StatisticBarView?
        view?.setStatistic(R.string.penalty_attempts, newValue, StatisticBarType.POSITIVE)

    }

    private val penaltyGoalsObserver = Observer<Statistic?> { newValue: Statistic? ->
        val view: StatisticBarView? = findCachedView(ViewIds.penaltyGoalsSBV) as StatisticBarView?
        view?.setStatistic(R.string.penalty_goals, newValue, StatisticBarType.POSITIVE)

    }

    private val penaltyConcededObserver = Observer<Statistic?> { newValue: Statistic? ->
        val view: StatisticBarView? = findCachedView(ViewIds.penaltyConcededSBV) as StatisticBarView?
        view?.setStatistic(R.string.penalty_conceded, newValue, StatisticBarType.NEGATIVE)
    }

    override fun clear() {
        super.clear()
        // Removal by instance works only because each observer is a field created once per binder;
        // a fresh lambda here would leave the registered one attached.
        accessor.yellowCards.removeObserver(yellowCardsObserver)
        accessor.redCards.removeObserver(redCardsObserver)
        accessor.penaltyTaken.removeObserver(penaltyAttemptsObserver)
        accessor.penaltyGoal.removeObserver(penaltyGoalsObserver)
        accessor.penaltyConceded.removeObserver(penaltyConcededObserver)
    }

    override fun refresh() {
        super.refresh()
        // LiveData ignores a repeat observe of the same observer with the same owner, so calling
        // refresh again adds no duplicates.
        accessor.yellowCards.observe(lifecycleOwner, yellowCardsObserver)
        accessor.redCards.observe(lifecycleOwner, redCardsObserver)
        accessor.penaltyTaken.observe(lifecycleOwner, penaltyAttemptsObserver)
        accessor.penaltyGoal.observe(lifecycleOwner, penaltyGoalsObserver)
        accessor.penaltyConceded.observe(lifecycleOwner, penaltyConcededObserver)
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }


    // Finds a view below the bound root view, caching lookups by id.
    fun findCachedView(id : Int) : View? {
        var view : View?
        if (viewCache == null){
            viewCache = HashMap()
        }
        view = viewCache!![id]
        if (view == null){
            // Misses are not cached. With no root, or no child of that id, null is returned and
            // the next call searches again.
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache!![id] = view
        }
        return view
    }

    override fun setView(view: View) {
        viewDelegate.setView(view)
        // Cached views belong to the old root, so clearing forces fresh lookups under the new one.
        viewCache?.clear()
    }

    override fun getView(): View? {
        return viewDelegate.getView()
    }


}
