/*
 * Binds the match item view to seven observable outputs of the match view model. Each observer
 * looks up the MatchItemOverviewView by ViewIds.matchMIOV inside the held view and pushes one
 * value into it: alpha, height, score, team data or share data. refresh registers all observers
 * against the injected lifecycle owner and clear removes them. Updates therefore reach the view
 * only between those two calls, and only after setView has supplied a root view.
 */
package com.galmerex.match.di.lifecycle

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.match.di.component.MatchViewModel.MatchOutputs
import com.galmerex.extensions.setHeight
import com.galmerex.ui.view.match.matchItem.MatchItemOverviewView
import javax.inject.Inject

class MatchItemDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: MatchOutputs) : ScreenPresenter, BindingView {

    /**
     * Holds the root view given to setView. Every observer reads it at delivery time, so an update
     * that arrives with no view set, or with no matchMIOV child in it, is dropped.
     */
    private val viewDelegate = ViewHolder()

    /**
     * The ratio arrives as a Double and is narrowed to Float for alpha, so 0.25 becomes 0.25f. A
     * null ratio leaves the current alpha unchanged.
     */
    private val alphaObserver = Observer<Double> { ratio ->
        ratio?.let { viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.alpha = it.toFloat() }
    }

    /**
     * The share count is passed straight to setHeight as the new height, and a null count skips
     * the update.
     */
    private val visibilityObserver = Observer<Int> { shareCount ->
        shareCount?.let { viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.setHeight(it) }
    }

    /**
     * A null pair is not skipped: bindMatch then receives null for both the overview and the
     * score. A non-null pair can still carry a null score.
     */
    private val scoreObserver = Observer<Pair<MatchOverview, MatchScore?>?> {
        viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.bindMatch(it?.first, it?.second)
    }

    private val homeTeamObserver = Observer<TeamOverview?> {
        viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.setHomeTeam(it)
    }

    private val homeShareObserver = Observer<TeamShare?> {
        viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.setHomeTeamShareData(it)
    }

    private val awayTeamObserver = Observer<TeamOverview?> {
        viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.setAwayTeam(it)
    }

    private val awayShareObserver = Observer<TeamShare?> {
        viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.setAwayTeamShareData(it)
    }

    override fun clear() {
        super.clear()
        accessor.ratio.removeObserver(alphaObserver)
        accessor.shareCount.removeObserver(visibilityObserver)
        accessor.matchResult.removeObserver(scoreObserver)
        accessor.homeTeamOverview.removeObserver(homeTeamObserver)
        accessor.homeTeamShares.removeObserver(homeShareObserver)
        accessor.awayTeamOverview.removeObserver(awayTeamObserver)
        accessor.awayTeamShares.removeObserver(awayShareObserver)
    }

    /**
     * Each source gets its observer tied to lifecycleOwner, so deliveries follow that owner's
     * lifecycle. clear must pass the same observer instances, which is why they are kept as fields
     * instead of lambdas created here.
     */
    override fun refresh() {
        super.refresh()
        accessor.ratio.observe(lifecycleOwner, alphaObserver)
        accessor.shareCount.observe(lifecycleOwner, visibilityObserver)
        accessor.matchResult.observe(lifecycleOwner, scoreObserver)
        accessor.homeTeamOverview.observe(lifecycleOwner, homeTeamObserver)
        accessor.homeTeamShares.observe(lifecycleOwner, homeShareObserver)
        accessor.awayTeamOverview.observe(lifecycleOwner, awayTeamObserver)
        accessor.awayTeamShares.observe(lifecycleOwner, awayShareObserver)
    }

    override fun attachView(view: View) = super.attachView(view)

    override fun onStart() = super.onStart()

    override fun setView(view: View) = viewDelegate.setView(view)

    override fun getView() = viewDelegate.getView()

}
