/*
 * Shows five shot statistics from a StatisticSource in StatisticBarViews inside a held root view.
 * refresh() registers one observer per LiveData stream against the injected lifecycle owner, and
 * clear() removes the same observer instances. Each observer finds its bar through findView, which
 * caches id lookups until setView swaps the root. If an observer fires before a view is set,
 * findView yields null and the update is dropped.
 */
package com.galmerex.match.stats.bind

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.feature.match.details.stats.shots.MatchStatsViewModel.StatisticSource
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import javax.inject.Inject

class StatisticsBinder @Inject constructor(private val lifecycleOwner: LifecycleOwner,
                                           private val accessor: StatisticSource) :
    ScreenPresenter, BindingView {

    private val viewHolder: ViewHolder = ViewHolder()

    /**
     * The Statistic may be null and is passed to the bar unchanged, together with the label
     * resource and the POSITIVE bar type that all five observers use.
     */
    private val totalShotsObserver = Observer<Statistic?> { statistic ->
        (findView(ViewIds.totalShotsSBV) as StatisticBarView?)?.setStatistic(R.string.total_shots, statistic, StatisticBarType.POSITIVE)
    }

    private val shotsOnTargetObserver = Observer<Statistic?> { statistic ->
        (findView(ViewIds.shotsOnTargetSBV) as StatisticBarView?)?.setStatistic(R.string.shots_on_target, statistic, StatisticBarType.POSITIVE)
    }

    private val shotsOffTargetObserver = Observer<Statistic?> { statistic ->
        (findView(ViewIds.shotsOffTargetSBV) as StatisticBarView?)?.setStatistic(R.string.shots_off_target, statistic, StatisticBarType.POSITIVE)
    }

    private val shotBlockedObserver = Observer<Statistic?> { statistic ->
        (findView(ViewIds.shotBlockedSBV) as StatisticBarView?)?.setStatistic(R.string.shot_blocked, statistic, StatisticBarType.POSITIVE)
    }

    private val woodworkObserver = Observer<Statistic?> { statistic ->
        (findView(ViewIds.woodworkSBV) as StatisticBarView?)?.setStatistic(R.string.woodwork, statistic, StatisticBarType.POSITIVE)
    }

    /**
     * Null until the first findView call creates it, which is why setView clears it through a safe
     * call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    fun findView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cache hit returns the stored view. A miss falls back to findViewById on the current
        // root, and only non-null results are stored, so an id that is absent is searched again on
        // every call.
        return viewCache?.get(viewId) ?: run {
            getView()?.findViewById<View>(viewId)?.apply {
                viewCache?.put(viewId, this)
            }
        }
    }

    override fun clear() {
        super.clear()
        // removeObserver matches by instance, which is why the observers are held in fields rather
        // than created in refresh.
        accessor.shots.removeObserver(totalShotsObserver)
        accessor.shotsOnTarget.removeObserver(shotsOnTargetObserver)
        accessor.shotsOffTarget.removeObserver(shotsOffTargetObserver)
        accessor.shotBlocked.removeObserver(shotBlockedObserver)
        accessor.woodwork.removeObserver(woodworkObserver)
    }

    override fun refresh() {
        super.refresh()
        // LiveData ignores a second observe with the same observer and owner, so repeated refresh
        // calls add no duplicate registrations. Each stream delivers its latest value once the
        // owner is at least STARTED.
        accessor.shots.observe(this.lifecycleOwner, totalShotsObserver)
        accessor.shotsOnTarget.observe(this.lifecycleOwner, shotsOnTargetObserver)
        accessor.shotsOffTarget.observe(this.lifecycleOwner, shotsOffTargetObserver)
        accessor.shotBlocked.observe(this.lifecycleOwner, shotBlockedObserver)
        accessor.woodwork.observe(this.lifecycleOwner, woodworkObserver)
    }

    override fun setView(view: View) {
        viewHolder.setView(view)
        // Drops views cached from the previous root, so later lookups resolve against the new one.
        viewCache?.clear()
    }

    override fun getView(): View? {
        return viewHolder.getView()
    }
}
