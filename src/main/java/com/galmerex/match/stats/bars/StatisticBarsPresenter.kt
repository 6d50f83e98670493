/*
 * Shows ten pass, cross and long-ball statistics from a view model source on StatisticBarView
 * widgets inside the bound view. refresh registers one observer per statistic under the injected
 * lifecycle owner. Each observer finds its bar through a view cache filled by id on demand and
 * renders the value with a label and a positive or negative bar type. clear empties that cache and
 * removes every observer. The observers are fields, so a later refresh registers the same
 * instances again.
 */
package com.galmerex.match.stats.bars

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.viewmodel.matchstats.MatchStatsViewModel as PassesStatsViewModel
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import javax.inject.Inject

class StatisticBarsPresenter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: PassesStatsViewModel.StatsSource
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Maps view ids to looked-up views. It is created on first lookup and emptied by clear.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * If no bar is found, for example when no view is bound, the cast yields null and the update
     * is dropped.
     */
    private val passesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(ViewIds.passesSBV) as StatisticBarView?)?.setStatistic(
                R.string.total_passes, statistic, StatisticBarType.POSITIVE
        )
    }

    private val successfulPassesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(ViewIds.successfulPassesSBV) as StatisticBarView?)?.setStatistic(
                R.string.successful_passes, statistic, StatisticBarType.POSITIVE
        )
    }

    /**
     * Counts of failures use the NEGATIVE bar type, as do unsuccessful crosses and unsuccessful
     * long passes.
     */
    private val unsuccessfulPassesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(ViewIds.unsuccessfulPassesSBV) as StatisticBarView?)?.setStatistic(
                R.string.unsuccessful_passes, statistic, StatisticBarType.NEGATIVE
        )
    }

    /**
     * refresh feeds this observer from the penaltyAreaEntries stream.
     */
    private val penaltyAreaPassesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(ViewIds.penaltyAreaPassesSBV) as StatisticBarView?)?.setStatistic(
                R.string.penalty_area_passes, statistic, StatisticBarType.POSITIVE
        )
    }

    private val forwardPassesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(ViewIds.forwardPassesSBV) as StatisticBarView?)?.setStatistic(
                R.string.forward_passes, statistic, StatisticBarType.POSITIVE
        )
    }

    private val backwardPassesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(ViewIds.backwardPassesSBV) as StatisticBarView?)?.setStatistic(
                R.string.backward_passes, statistic, StatisticBarType.POSITIVE
        )
    }

    private val successfulCrossesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(ViewIds.successfulCrossesSBV) as StatisticBarView?)?.setStatistic(
                R.string.successful_crosses, statistic, StatisticBarType.POSITIVE
        )
    }

    private val unsuccessfulCrossesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(
                ViewIds.unsuccessfulCrossesSBV
        ) as StatisticBarView?)?.setStatistic(R.string.unsuccessful_crosses, statistic, StatisticBarType.NEGATIVE)
    }

    private val successfulLongPassesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(
                ViewIds.successfulLongPassesSBV
        ) as StatisticBarView?)?.setStatistic(R.string.successful_long_passes, statistic, StatisticBarType.POSITIVE)
    }

    private val unsuccessfulLongPassesObserver = Observer<Statistic?> { statistic ->
        (findCachedViewById(
                ViewIds.unsuccessfulLongPassesSBV
        ) as StatisticBarView?)?.setStatistic(R.string.unsuccessful_long_passes, statistic, StatisticBarType.NEGATIVE)
    }

    override fun clear() {
        super.clear()
        // This drops references to views of a previously bound container, so later lookups search
        // the view that is bound now.
        viewCache?.clear()
        // Removal needs the same observer instances that refresh registered. Removing an observer
        // that is not registered has no effect.
        accessor.passes.removeObserver(passesObserver)
        accessor.successfulPasses.removeObserver(successfulPassesObserver)
        accessor.unsuccessfulPasses.removeObserver(unsuccessfulPassesObserver)
        accessor.penaltyAreaEntries.removeObserver(penaltyAreaPassesObserver)
        accessor.forwardPass.removeObserver(forwardPassesObserver)
        accessor.backwardPass.removeObserver(backwardPassesObserver)
        accessor.successfulCrosses.removeObserver(successfulCrossesObserver)
        accessor.unsuccessfulCrosses.removeObserver(unsuccessfulCrossesObserver)
        accessor.successfulLongBalls.removeObserver(successfulLongPassesObserver)
        accessor.unsuccessfulLongBalls.removeObserver(unsuccessfulLongPassesObserver)
    }

    override fun refresh() {
        super.refresh()
        // Each subscription is tied to lifecycleOwner, so the current value arrives once the owner
        // is at least started. Observing again with the same observer and owner is ignored, so
        // repeated refresh calls add no duplicates.
        accessor.passes.observe(lifecycleOwner, passesObserver)
        accessor.successfulPasses.observe(lifecycleOwner, successfulPassesObserver)
        accessor.unsuccessfulPasses.observe(lifecycleOwner, unsuccessfulPassesObserver)
        accessor.penaltyAreaEntries.observe(lifecycleOwner, penaltyAreaPassesObserver)
        accessor.forwardPass.observe(lifecycleOwner, forwardPassesObserver)
        accessor.backwardPass.observe(lifecycleOwner, backwardPassesObserver)
        accessor.successfulCrosses.observe(lifecycleOwner, successfulCrossesObserver)
        accessor.unsuccessfulCrosses.observe(lifecycleOwner, unsuccessfulCrossesObserver)
        accessor.successfulLongBalls.observe(lifecycleOwner, successfulLongPassesObserver)
        accessor.unsuccessfulLongBalls.observe(
            lifecycleOwner, unsuccessfulLongPassesObserver
        )
    }

    // Looks up a view in the bound container and remembers the result by id.
    fun findCachedViewById(id: Int): View? {
        // The map is created lazily on the first lookup, and again after it has been reset to
        // null.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cached = viewCache!![id]
        // A null entry means either never looked up or not found, so a missing view is searched
        // for again on every call.
        if (cached == null) {
            // With no bound view this returns null and caches nothing, so a later call can still
            // succeed.
            val container = view ?: return null
            cached = container.findViewById(id)
            // The result is stored even when null. For example, an id absent from the container
            // stores null, and the next call searches again.
            viewCache!![id] = cached
        }
        return cached
    }

}
