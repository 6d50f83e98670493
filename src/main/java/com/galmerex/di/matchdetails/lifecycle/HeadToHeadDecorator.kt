/*
 * Binds four head-to-head values from the injected statistics source into the views of a bound
 * layout. refresh() registers one observer per LiveData against the injected lifecycle owner, and
 * clear() removes those same observer instances, so the observer fields must stay unchanged
 * between the two calls. Each observer finds its target view through findCachedViewById, which
 * searches the view held by the ViewHolder. A view must therefore be set with setView before
 * updates can appear; until then every lookup returns null and the update is skipped.
 */
package com.galmerex.di.matchdetails.lifecycle

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.di.matchdata.repository.HeadToHeadContentViewModel
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.galmerex.ui.view.model.StatisticBarType
import javax.inject.Inject

class HeadToHeadDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: HeadToHeadContentViewModel.StatisticsSource,
        private val context: Context
) : ScreenPresenter, BindingView {

    /**
     * Created on the first lookup; maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private val viewDelegate = ViewHolder()

    /**
     * Every access goes through the cache; a null result means no bound view or no match for the
     * id, and the observer then does nothing.
     */
    private val winsSBV get() = findCachedViewById(ViewIds.winsSBV) as StatisticBarView?
    private val goalsSBV get() = findCachedViewById(ViewIds.goalsSBV) as StatisticBarView?
    private val lossesSBV get() = findCachedViewById(ViewIds.lossesSBV) as StatisticBarView?
    private val drawsTV get() = findCachedViewById(ViewIds.drawsTV) as TextView?

    override fun clear() {
        super.clear()
        // These are the exact instances passed to observe in refresh(); new lambdas here would
        // leave the registered ones attached.
        accessor.run {
            possessionStatistic.removeObserver(onWinsFetched)
            cardsStatistic.removeObserver(onGoalsFetched)
            goalsStatistic.removeObserver(onLossesFetched)
            count.removeObserver(onDrawsFetched)
        }
    }

    private val onWinsFetched = Observer<Statistic?> {
        // The statistic may be null and is passed to the bar as it is.
        winsSBV?.setStatistic(R.string.head_to_head_wins_label, it, StatisticBarType.POSITIVE)
    }

    private val onGoalsFetched = Observer<Statistic?> {
        goalsSBV?.setStatistic(R.string.head_to_head_goals_label, it, StatisticBarType.POSITIVE)
    }

    private val onLossesFetched = Observer<Statistic?> {
        lossesSBV?.setStatistic(R.string.head_to_head_away_losses_label, it, StatisticBarType.NEGATIVE)
    }

    private val onDrawsFetched = Observer<Long> {
        drawsTV?.text = formatDrawsLabel(it)
    }

    override fun refresh() {
        super.refresh()
        accessor.run {
            // Bound to lifecycleOwner, so delivery follows its lifecycle, and an active observer
            // receives the current value on registration.
            possessionStatistic.observe(lifecycleOwner, onWinsFetched)
            cardsStatistic.observe(lifecycleOwner, onGoalsFetched)
            goalsStatistic.observe(lifecycleOwner, onLossesFetched)
            count.observe(lifecycleOwner, onDrawsFetched)
        }
    }

    override fun getView(): View? {
        return viewDelegate.getView()
    }

    override fun setView(view: View) {
        viewDelegate.setView(view)
    }

    // Looks views up in the bound view once and caches them by id; null while no view is bound.
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A cached null counts as a miss, so an id that was not found is searched again on the
        // next call.
        if (view == null) {
            // Without a bound view, nothing is cached and null is returned.
            val container = getView() ?: return null
            view = container.findViewById(id)
            cache[id] = view
        }
        return view
    }

    /**
     * A count of 3 fills the draws format with "3"; a null count fills it with an empty string.
     */
    private fun formatDrawsLabel(value: Long?) = context.getString(R.string.head_to_head_draws_label, value?.toString()
            ?: "")
}
