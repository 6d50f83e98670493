/*
 * Connects nine statistic streams to bar views: refresh registers one stored observer on each
 * stream under the injected lifecycle owner, and clear removes those same observers. Each update
 * finds its bar by a fixed id inside the current view and sets a label, the value and a bar type;
 * only offsides uses the negative type. Both methods call the delegate first and then handle the
 * observers, so the pair should be called in matching order to avoid leaving observers attached.
 */
package com.galmerex.di.viewmodel.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.di.viewmodel3.MatchStatisticsViewModel.StatisticsLiveData
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import javax.inject.Inject

/**
 * Shows nine match statistics as bars, each fed by its own LiveData in the accessor and drawn into
 * a fixed view id under the bound view.
 */
class StatisticsBarsBinder @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: StatisticsLiveData
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Removing an observer that was never added does nothing in LiveData, so clear is harmless
     * even if refresh never ran.
     */
    override fun clear() {
        super.clear()
        accessor.bigChanceScored.removeObserver(bigChancesScoredObserver)
        accessor.bigChanceCreated.removeObserver(bigChancesCreatedObserver)
        accessor.bigChanceMissed.removeObserver(bigChancesMissedObserver)
        accessor.fastbreak.removeObserver(fastbreaksObserver)
        accessor.throws.removeObserver(throwInsObserver)
        accessor.corners.removeObserver(cornersAwardedObserver)
        accessor.offsides.removeObserver(offsidesObserver)
        accessor.goalAssists.removeObserver(assistsObserver)
        accessor.freeKickAwarded.removeObserver(freeKicksObserver)
    }

    /**
     * LiveData ignores a second registration of the same observer with the same owner, so calling
     * refresh twice does not duplicate updates, but the same observer under a different owner
     * would throw IllegalArgumentException. When the owner is active, a newly added observer gets
     * the latest value, if one exists, so the bars redraw right away.
     */
    override fun refresh() {
        super.refresh()
        accessor.bigChanceScored.observe(lifecycleOwner, bigChancesScoredObserver)
        accessor.bigChanceCreated.observe(lifecycleOwner, bigChancesCreatedObserver)
        accessor.bigChanceMissed.observe(lifecycleOwner, bigChancesMissedObserver)
        accessor.fastbreak.observe(lifecycleOwner, fastbreaksObserver)
        // The stream named throws drives the throw-ins bar.
        accessor.throws.observe(lifecycleOwner, throwInsObserver)
        accessor.corners.observe(lifecycleOwner, cornersAwardedObserver)
        accessor.offsides.observe(lifecycleOwner, offsidesObserver)
        accessor.goalAssists.observe(lifecycleOwner, assistsObserver)
        accessor.freeKickAwarded.observe(lifecycleOwner, freeKicksObserver)
    }

    /**
     * Each observer is a single stored instance so removeObserver can match it; a fresh lambda per
     * call would never be removed. A null view or missing bar makes the update a no-op, and a
     * null statistic is passed to the bar as is.
     */
    private val bigChancesScoredObserver = Observer<Statistic?> {
        // The label resource and view id must match; a bar id missing from the layout leaves that
        // statistic undrawn.
        view?.findViewById<StatisticBarView>(ViewIds.bigChancesScoredSBV)?.setStatistic(
            R.string.big_chances_scored, it, StatisticBarType.POSITIVE)
    }

    private val bigChancesCreatedObserver = Observer<Statistic?> {
        view?.findViewById<StatisticBarView>(ViewIds.bigChancesCreatedSBV)?.setStatistic(
                R.string.big_chances_created, it, StatisticBarType.POSITIVE)
    }

    private val bigChancesMissedObserver = Observer<Statistic?> {
        view?.findViewById<StatisticBarView>(ViewIds.bigChancesMissedSBV)?.setStatistic(
                R.string.big_chances_missed, it, StatisticBarType.POSITIVE)
    }

    private val fastbreaksObserver = Observer<Statistic?> {
        view?.findViewById<StatisticBarView>(ViewIds.fastbreaksSBV)?.setStatistic(
                R.string.fastbreaks, it, StatisticBarType.POSITIVE)
    }

    private val throwInsObserver = Observer<Statistic?> {
        view?.findViewById<StatisticBarView>(ViewIds.throwInsSBV)?.setStatistic(
                R.string.throw_ins, it, StatisticBarType.POSITIVE)
    }

    private val cornersAwardedObserver = Observer<Statistic?> {
        view?.findViewById<StatisticBarView>(ViewIds.cornersAwardedSBV)?.setStatistic(
                R.string.corners_awarded, it, StatisticBarType.POSITIVE)
    }

    private val offsidesObserver = Observer<Statistic?> {
        // Offsides is the only statistic here drawn with the NEGATIVE bar type, so the bar view
        // can style it apart from the other eight.
        view?.findViewById<StatisticBarView>(ViewIds.offsidesSBV)?.setStatistic(
                R.string.offsides, it, StatisticBarType.NEGATIVE)
    }

    /**
     * The goalAssists stream drives the assists bar.
     */
    private val assistsObserver = Observer<Statistic?> {
        view?.findViewById<StatisticBarView>(ViewIds.assistsSBV)?.setStatistic(
                R.string.assists, it, StatisticBarType.POSITIVE)
    }

    /**
     * The freeKickAwarded stream drives the free kicks bar, the last of the nine that refresh and
     * clear must list in step with these fields.
     */
    private val freeKicksObserver = Observer<Statistic?> {
        view?.findViewById<StatisticBarView>(ViewIds.freeKicksSBV)?.setStatistic(
                R.string.free_kicks, it, StatisticBarType.POSITIVE)
    }
}
