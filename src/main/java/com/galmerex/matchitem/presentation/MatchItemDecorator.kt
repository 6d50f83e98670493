/*
 * Binds one match list item to the match, score, team and share streams in a MatchDetailsData, and
 * tears that binding down again. Assigning matchItemData also hands the same object to a lazily
 * created MatchOverviewPresenter. refresh stamps the timing fields and registers five observers
 * against lifecycleOwner. Each observer logs the milliseconds since its previous update and then
 * pushes its value into the MatchItemOverviewView found under ViewIds.contentView. clear removes
 * those observers, drops the data and blanks the views, so a view must be set before refresh,
 * clear or onStart runs.
 */
package com.galmerex.matchitem.presentation

import timber.log.Timber
import android.content.Context
import android.view.View
import android.widget.TextView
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
import com.galmerex.match.overview.presenter.MatchOverviewPresenter
import com.galmerex.match.detail.data.MatchDetailsViewModel.MatchDetailsData
import com.galmerex.ui.view.match.matchItem.MatchItemOverviewView
import com.galmerex.ui.view.trading.BuySellSharesView
import com.galmerex.ui.view.trading.PercentValueChangeView
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.TransactionButton
import com.galmerex.extensions.gone

class MatchItemDecorator(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
) : ScreenPresenter, BindingView {

    /**
     * Held so that clear can detach from the same sources refresh observed; the setter does not
     * remove observers from a previous value, so call clear before assigning new data.
     */
    var matchItemData: MatchDetailsData? = null

        set(value) {
            field = value
            // Keeps the presenter's view model in step with this field, including null after
            // clear; the first assignment is what creates the lazy presenter.
            presenter.viewModel = value
        }

    private val viewHelper = ViewHolder()
    /**
     * Throws if setView has not run yet, and every observer and clearViews reads view through
     * this.
     */
    override fun getView(): View = viewHelper.view!!

    override fun setView(view: View) {
        viewHelper.view = view
    }

    /**
     * Built on first use with the lifecycleOwner and context given to this decorator.
     */
    private val presenter by lazy {
        MatchOverviewPresenter(lifecycleOwner, context)
    }

    // Time of the last update from each source, used for the timing logs
    private var matchOverviewTime = 0L
    private var homeShareTime = 0L
    private var awayShareTime = 0L
    private var homeTeamTime = 0L
    private var awayTeamTime = 0L
    /**
     * Kept in a property so refresh and clear pass the same instance to observe and
     * removeObserver.
     */
    private val matchScoreObserver by lazy {
        Observer<Pair<MatchOverview?, MatchScore?>> { pair ->
            val currentTimeMillis = System.currentTimeMillis()
            // Logs the time since the previous update, or since refresh for the first one; for
            // example, a refresh at 1000 ms and an update at 1250 ms logs 250.
            Timber.tag("MatchItemDecorator").d("Match Overview time ${currentTimeMillis - matchOverviewTime} ${pair ?: "is null"}")
            // Reads the clock again, so the next interval is measured from after this log call.
            matchOverviewTime = System.currentTimeMillis()
            // Either half of the pair may be null and is passed through as is; this lookup has no
            // safe call, so the content view must exist.
            view.findViewById<MatchItemOverviewView>(ViewIds.contentView).bindMatch(pair.first, pair.second)
        }
    }

    private val homeShareObserver by lazy {
        Observer<TeamShare?> { teamShare ->
            val currentTimeMillis = System.currentTimeMillis()
            Timber.tag("MatchItemDecorator").d("Home Team Share time ${currentTimeMillis - homeShareTime}")
            homeShareTime = System.currentTimeMillis()
            view.findViewById<MatchItemOverviewView>(ViewIds.contentView).setHomeTeamShareData(teamShare)
        }
    }

    private val awayShareObserver by lazy {
        Observer<TeamShare?> { teamShare ->
            val currentTimeMillis = System.currentTimeMillis()
            Timber.tag("MatchItemDecorator").d("Away Team Share time ${currentTimeMillis - awayShareTime}")
            awayShareTime = System.currentTimeMillis()
            view.findViewById<MatchItemOverviewView>(ViewIds.contentView).setAwayTeamShareData(teamShare)
        }
    }

    /**
     * Created eagerly, unlike the score and share observers, but likewise one instance shared by
     * refresh and clear.
     */
    private val homeTeamObserver = Observer<TeamOverview?> { team ->
        val currentTimeMillis = System.currentTimeMillis()
        Timber.tag("MatchItemDecorator").d("Home Team time ${currentTimeMillis - homeTeamTime}")
        homeTeamTime = System.currentTimeMillis()
        // The safe call skips the update when no content view is found.
        view.findViewById<MatchItemOverviewView>(ViewIds.contentView)?.setHomeTeam(team)
    }

    private val awayTeamObserver = Observer<TeamOverview?> { team ->
        val currentTimeMillis = System.currentTimeMillis()
        Timber.tag("MatchItemDecorator").d("Away Team time ${currentTimeMillis - awayTeamTime}")
        awayTeamTime = System.currentTimeMillis()
        view.findViewById<MatchItemOverviewView>(ViewIds.contentView)?.setAwayTeam(team)
    }


    /**
     * Observers are removed while matchItemData still points at their sources, and only then is it
     * nulled, which also nulls the presenter's view model through the setter.
     */
    override fun clear() {
        presenter.clear()
        matchItemData?.matchAndScore?.removeObserver(matchScoreObserver)
        matchItemData?.homeTeamShare?.removeObserver(homeShareObserver)
        matchItemData?.awayTeamShare?.removeObserver(awayShareObserver)
        matchItemData?.homeTeamOverview?.removeObserver(homeTeamObserver)
        matchItemData?.awayTeamOverview?.removeObserver(awayTeamObserver)
        matchItemData = null
        // Leaves the row showing an empty state until new data is bound and refreshed.
        clearViews()
    }

    override fun refresh() {
        // Resets every timestamp, so each first logged interval measures delivery time since
        // subscribing.
        matchOverviewTime = System.currentTimeMillis()
        homeShareTime = System.currentTimeMillis()
        awayShareTime = System.currentTimeMillis()
        homeTeamTime = System.currentTimeMillis()
        awayTeamTime = System.currentTimeMillis()
        // With matchItemData null, none of these calls run and nothing is observed.
        matchItemData?.matchAndScore?.observe(lifecycleOwner, matchScoreObserver)
        matchItemData?.homeTeamShare?.observe(lifecycleOwner, homeShareObserver)
        matchItemData?.awayTeamShare?.observe(lifecycleOwner, awayShareObserver)
        matchItemData?.homeTeamOverview?.observe(lifecycleOwner, homeTeamObserver)
        matchItemData?.awayTeamOverview?.observe(lifecycleOwner, awayTeamObserver)
    }

    /**
     * The base attach runs first, then the presenter receives the same view.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    override fun onStart() {
        super.onStart()
        // Blanks values left from an earlier binding before new data arrives.
        clearViews()
    }

    private fun clearViews() {
        // Unlike the lookups below, this one is not safe-called, so a missing content view fails
        // here.
        view.findViewById<MatchItemOverviewView>(ViewIds.contentView).reset()
        view.findViewById<PercentValueChangeView>(ViewIds.homeTeamMatchImpactVCV)?.valueChange = null
        view.findViewById<ProfitView>(ViewIds.homeTeamProfitPV)?.price = null
        view.findViewById<PriceView>(ViewIds.homeTeamAdjustedPricePV)?.price = null
        // The buy and sell buttons are found inside each side's BuySellSharesView, and their
        // prices are nulled along with impact, profit and adjusted price.
        view.findViewById<BuySellSharesView>(ViewIds.homeTeamBSSV)?.findViewById<TransactionButton>(ViewIds.buyShareTB)?.price = null
        view.findViewById<BuySellSharesView>(ViewIds.homeTeamBSSV)?.findViewById<TransactionButton>(ViewIds.sellShareTB)?.price = null
        view.findViewById<PercentValueChangeView>(ViewIds.awayTeamMatchImpactVCV)?.valueChange = null
        view.findViewById<ProfitView>(ViewIds.awayTeamProfitPV)?.price = null
        view.findViewById<PriceView>(ViewIds.awayTeamAdjustedPricePV)?.price = null
        view.findViewById<BuySellSharesView>(ViewIds.awayTeamBSSV)?.findViewById<TransactionButton>(ViewIds.buyShareTB)?.price = null
        view.findViewById<BuySellSharesView>(ViewIds.awayTeamBSSV)?.findViewById<TransactionButton>(ViewIds.sellShareTB)?.price = null
        view.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.setText("")
        view.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.gone()
    }
}
