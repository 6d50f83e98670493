/*
 * Builds team-details screen state from MatchPriceProvider and a repository, exposed through four
 * nested handlers for outputs, actions, toolbar binding and one-shot events. TeamDataSource
 * derives each screen value lazily from per-team LiveData streams, so teamId, and leagueId if
 * there is one, must be set before any output is read. The table entry leads to the next match
 * through switchMap, and that match in turn feeds the score, side-team overview and side-team
 * share streams. Actions post ids into TeamEventStore, while the team-name stream pushes the raw
 * name to the toolbar last bound through ToolbarHolder.
 */
package com.galmerex.teamdetails

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.single.EventLiveData
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.displayedName
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.f.a.title.StringResListener
import com.galmerex.matches.MatchPriceProvider
import com.galmerex.ui.view.previousMatches.PreviousMatchItem
import app.livedata.LiveValue
import java.math.BigDecimal

class TeamDetailsViewModel2(
    private val matchesCache: MatchPriceProvider,
    private val repository: TeamDetailsViewModel
) : TeamDetailsContract() {

    /**
     * Read inside every lazy initializer and by the follow and buy actions, so it must be assigned
     * before the first such read; an earlier read throws UninitializedPropertyAccessException.
     */
    override lateinit var teamId: String
    /**
     * Read only when tableTeamLive and tableRankingLive are first built, so changing it afterwards
     * leaves both streams unchanged.
     */
    override var leagueId: String? = null

    override val actions: TeamActionsHandler get() = actionsHandler

    override val outputs: TeamDataSource get() = dataSource

    override val navigator: ToolbarHolder get() = toolbarHolder

    override val texts: TeamEventStore get() = eventSubjects

    private val dataSource = TeamDataSource()

    private val actionsHandler = TeamActionsHandler()

    private val eventSubjects = TeamEventStore()

    private val toolbarHolder = ToolbarHolder()

    inner class TeamDataSource :
        com.galmerex.teamdetails.TeamDetailsContract.Outputs {

        // Nothing is requested from the provider or repository until an output that depends on the
        // stream is first read.
        private val teamOverviewLive by lazy { matchesCache.getTeamOverview(teamId) }

        private val teamShareLive by lazy { matchesCache.getTeamShare(teamId) }

        // With no league, a LiveValue created with null is used, so the next-match chain gets no
        // match id.
        private val tableTeamLive by lazy {
            leagueId?.let { repository.getTableTeam(it, teamId) } ?: LiveValue(null)
        }

        private val ownedShareLive by lazy { repository.getOwnedShare(teamId) }

        // Re-evaluated for each table-entry value: a non-null nextMatchId selects that match's
        // overview from the provider, otherwise a LiveValue created with null.
        private val nextMatchLive: LiveData<out MatchOverview?> by lazy {
            tableTeamLive.switchMap {
                it?.nextMatchId?.let { matchesCache.getMatchOverview(it) } ?: LiveValue(null)
            }
        }

        // Takes its overview from the repository, not from the provider that teamOverviewLive
        // uses.
        private val currentlyPlayingLive by lazy {
            repository.getTeamOverview(teamId).map(CurrentlyPlayingMapper)
        }

        private val teamLogoLive by lazy { teamOverviewLive.map(TeamOverviewLogo) }

        // The lambda runs for each emitted overview, so the toolbar text is set only if bind came
        // first; with no controller bound, displayedName is still returned.
        private val teamNameLive by lazy {
            teamOverviewLive.map {
                // Side effect: shows the raw team name in the toolbar
                it?.name?.let { navigator.getToolbarController()?.showText(it) }
                it?.displayedName
            }
        }

        private val sharePriceLive by lazy { teamShareLive.map(SharePriceMapper) }

        private val shareValueLive by lazy { teamShareLive.map(TeamShareChange) }

        private val shareChangeLive by lazy { teamShareLive.map(TeamShareChangePercentage) }

        // Checks leagueId again, so that with no league the ranking is a null-holding LiveValue
        // rather than a mapping over tableTeamLive.
        private val tableRankingLive by lazy {
            leagueId
                ?.let { tableTeamLive.map(TableTeamRankingGetter) }
                ?: LiveValue<TableTeamRanking>(null)
        }

        private val previousMatchesLive by lazy {
            repository.getPreviousMatches(teamId).map(PreviousMatchListMapper)
        }

        // A score is requested only when the next match has a matchId, and MatchScorePairer is
        // built from that same overview.
        private val matchWithScoreLive by lazy {
            nextMatchLive.switchMap { overview ->
                if (overview?.matchId != null) {
                    repository.getMatchScore(overview.matchId).map(MatchScorePairer(overview))
                } else {
                    LiveValue(null)
                }
            }
        }

        // When the next match has no home team, the lambda yields null instead of a LiveData; the
        // away and share streams below follow the same rule with their own team ids.
        private val homeTeamOverviewLive by lazy {
            nextMatchLive.switchMap { it?.homeTeam?.let { matchesCache.getTeamOverview(it.id) } }
        }

        private val awayTeamOverviewLive by lazy {
            nextMatchLive.switchMap { it?.awayTeam?.let { matchesCache.getTeamOverview(it.id) } }
        }

        private val homeTeamShareLive by lazy {
            nextMatchLive.switchMap { it?.homeTeam?.let { matchesCache.getTeamShare(it.id) } }
        }

        private val awayTeamShareLive by lazy {
            nextMatchLive.switchMap { it?.awayTeam?.let { matchesCache.getTeamShare(it.id) } }
        }

        private val ownedAmountLive by lazy { ownedShareLive.map(OwnedShareAmount) }

        private val ownedShareValueLive by lazy { ownedShareLive.map(OwnedShareInvested) }

        private val ownedValueLive by lazy { ownedShareLive.map(OwnedShareProfitPercent) }

        private val ownedDeltaLive by lazy { ownedShareLive.map(OwnedShareAveragePrice) }

        private val ownedTotalLive by lazy { ownedShareLive.map(OwnedShareProfit) }

        // Recomputed when either the team share or the owned share emits.
        private val totalValueLive by lazy {
            combine2(teamShareLive, ownedShareLive) { share, owned ->
                multiplyPriceByAmount(share, owned)
            }
        }

        private val teamValueLive by lazy { teamShareLive.map(TeamShareBuyPrice) }

        private val priceChangeLive by lazy { teamShareLive.map(TeamShareSellPrice) }

        private val followingLive by lazy { matchesCache.canTrade(teamId) }

        // Uses fresh getOwnedShare and canTrade calls rather than the ownedShareLive and
        // followingLive instances held above.
        private val followedOwnedLive by lazy {
            combine2(repository.getOwnedShare(teamId), matchesCache.canTrade(teamId), OwnedShareFilter)
        }

        override val isLoading: LiveData<Boolean?> get() = currentlyPlayingLive

        override val balance: LiveData<BigDecimal?> get() = priceChangeLive

        override val averagePrice: LiveData<BigDecimal?> get() = shareValueLive

        override val teamShare: LiveData<TeamShare> get() = homeTeamShareLive

        override val currentPrice: LiveData<BigDecimal?> get() = shareChangeLive

        override val logoUrl: LiveData<ImageUrl?> get() = teamLogoLive

        override val teamName: LiveData<String?> get() = teamNameLive

        override val tableRanking: LiveData<TableTeamRanking?> get() = tableRankingLive

        override val teamOverview: LiveData<TeamOverview> get() = awayTeamOverviewLive

        override val totalValue: LiveData<BigDecimal?> get() = sharePriceLive

        override val ownedTeamShare: LiveData<TeamShare> get() = awayTeamShareLive

        override val hasShares: LiveData<Boolean> get() = followedOwnedLive

        override val matchOverviewWithScore: LiveData<Pair<MatchOverview, MatchScore>?> get() =
            matchWithScoreLive

        override val changePercent: LiveData<BigDecimal?> get() = ownedValueLive

        override val dayHigh: LiveData<BigDecimal?> get() = totalValueLive

        override val dayLow: LiveData<BigDecimal?> get() = ownedShareValueLive

        override val isBuyEnabled: LiveData<Boolean> get() = followingLive

        override val sellPrice: LiveData<BigDecimal?> get() = ownedAmountLive

        override val overview: LiveData<TeamOverview> get() = homeTeamOverviewLive

        override val previousMatchItems: LiveData<List<PreviousMatchItem>> get() = previousMatchesLive

        override val lowestPrice: LiveData<BigDecimal?> get() = ownedDeltaLive

        override val highestPrice: LiveData<BigDecimal?> get() = ownedTotalLive

        override val lastPrice: LiveData<BigDecimal?> get() = teamValueLive

        // For example, a price of 2.50 and an amount of 4 give 10.00, because BigDecimal
        // multiplication adds the operand scales; a missing share, price, owned share or amount
        // gives null.
        private fun multiplyPriceByAmount(teamShare: TeamShare?, ownedTeamShare: OwnedShare?): BigDecimal? {
            return teamShare?.price?.let { price -> ownedTeamShare?.amount?.let { price * it } }
        }
    }

    inner class TeamActionsHandler : Actions {

        override fun onFollowClicked() {
            texts.footer.postValue(teamId)
        }

        override fun onBuyClicked() {
            texts.subtitle.postValue(teamId)
        }

        /**
         * Reads the stream's current value without observing it, so nothing is posted unless a
         * pair with a non-null matchId is already held.
         */
        override fun onSellClicked() {
            outputs.matchOverviewWithScore.value?.first?.matchId?.let {
                texts.title.postValue(it)
            }
        }
    }

    inner class ToolbarHolder : Navigator {

        /**
         * Each bind replaces the previously stored controller, and this class never clears it.
         */
        private var toolbarController: StringResListener? = null

        override fun bind(toolbarController: StringResListener) {
            this.toolbarController = toolbarController
        }

        /**
         * Queried by teamNameLive on each emitted name, so a controller bound later receives only
         * names emitted after binding.
         */
        fun getToolbarController(): StringResListener? = toolbarController
    }

    inner class TeamEventStore : Texts {

        private val matchSubject = EventLiveData<String>()

        private val overviewSubject = EventLiveData<String>()

        private val followSubject = EventLiveData<String>()

        /**
         * getFooter, getSubtitle and getTitle each carry a team or match id, each through its
         * own event stream.
         */
        override val footer: EventLiveData<String> get() = overviewSubject

        override val subtitle: EventLiveData<String> get() = followSubject

        override val title: EventLiveData<String> get() = matchSubject
    }
}
