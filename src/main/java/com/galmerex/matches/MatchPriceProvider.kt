/*
 * Builds observable price and trading state for one team in one match from the match data source,
 * as a singleton. Each combined stream merges a price impact, the match overview and the team
 * share into MatchStockData, gating each field by match state. The two public combined variants
 * differ only in which impact the source is asked for, the summary or the plain one. canTrade
 * merges the global trading-open flag with the team share and leaves the decision to the
 * suspension-message controller, while the remaining public methods pass straight through to the
 * data source.
 */
package com.galmerex.matches

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.combine3
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.MatchTeamSharePriceImpact
import com.galmerex.data.model.football.matchDetails.isFinished
import com.galmerex.data.model.football.matchDetails.isStartedOrFinished
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.match.detail.data.MatchDataSource
import com.galmerex.match.stock.MatchStockData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchPriceProvider
@Inject constructor(private val repository: MatchDataSource,
                    private val tradingAccessController: SuspensionMessages) {

    // The after-match price appears only once the match is finished; a null impact or an
    // unfinished match gives null.
    private fun getAfterMatchPrice(impact: MatchTeamSharePriceImpact?, match: MatchOverview?) =
        impact?.let {
            if (match.isFinished()) {
                it.afterMatchPrice
            } else {
                null
            }
        }

    // Change figures appear once the match has started; before that they are null even if an
    // impact exists.
    private fun getPriceChangePercentage(impact: MatchTeamSharePriceImpact?, match: MatchOverview?) =
        impact?.let {
            if (match.isStartedOrFinished()) {
                it.priceChangePercentage
            } else {
                null
            }
        }

    // For example, a match that has not started with a share price of 10 gives 10 here and null
    // for the other three fields. Once started, it gives the impact's pre-match price, or null
    // without an impact.
    private fun getPreMatchOrCurrentPrice(match: MatchOverview?, impact: MatchTeamSharePriceImpact?, teamShare: TeamShare?) =
        if (match.isStartedOrFinished()) {
            impact?.preMatchPrice
        } else {
            teamShare?.price
        }

    private fun getPriceChange(impact: MatchTeamSharePriceImpact?, match: MatchOverview?) =
        impact?.let {
            if (match.isStartedOrFinished()) {
                it.priceChange
            } else {
                null
            }
        }

    /**
     * Combines the impact from [getMatchImpact], the match overview and the team's share.
     * Once the match has started, the pre-match price of the impact is used,
     * otherwise the current share price.
     */
    private fun combinePriceWithCurrentImpact(matchId: String, teamId: String): LiveData<MatchStockData> {
        // Declared locally so its reference can be passed to combine3; each argument may be null.
        fun transform(impact: MatchTeamSharePriceImpact?, match: MatchOverview?, teamShare: TeamShare?) = MatchStockData(
                preMatchPrice = getPreMatchOrCurrentPrice(match, impact, teamShare),
                afterMatchPrice = getAfterMatchPrice(impact, match),
                profitAmount = getPriceChange(impact, match),
                profitPercentage = getPriceChangePercentage(impact, match))

        return combine3(getMatchImpact(matchId), getMatchOverview(matchId), getTeamShare(teamId), ::transform)
    }

    // Builds the same fields as the current-impact version, but from getMatchImpactFallback
    // instead of the summary impact.
    private fun combinePriceWithLastImpact(matchId: String, teamId: String): LiveData<MatchStockData> {
        fun transform(impact: MatchTeamSharePriceImpact?, match: MatchOverview?, teamShare: TeamShare?) = MatchStockData(
                preMatchPrice = getPreMatchOrCurrentPrice(match, impact, teamShare),
                afterMatchPrice = getAfterMatchPrice(impact, match),
                profitAmount = getPriceChange(impact, match),
                profitPercentage = getPriceChangePercentage(impact, match))

        return combine3(getMatchImpactFallback(matchId), getMatchOverview(matchId), getTeamShare(teamId), ::transform)
    }

    private fun canTradeLive(teamId: String): LiveData<Boolean> {
        // Either input may be null; how that is judged is left to isTradingActiveFor.
        fun transform(isTradingEnabled: Boolean?, teamShare: TeamShare?): Boolean {
            return tradingAccessController.isTradingActiveFor(isTradingEnabled, teamShare)
        }
        return combine2(repository.isTradingOpen(), getTeamShare(teamId), ::transform)
    }

    // Uses the summary impact from getMatchImpact.
    fun getCombinedPriceData(matchId: String, teamId: String): LiveData<MatchStockData> {
        return combinePriceWithCurrentImpact(matchId, teamId)
    }

    fun getMatchImpact(matchId: String): LiveData<MatchTeamSharePriceImpact> {
        return repository.getMatchSharePriceImpactSummary(matchId)
    }

    // Uses the impact from getMatchImpactFallback.
    fun getCombinedPriceDataWithLastImpact(matchId: String, teamId: String): LiveData<MatchStockData> {
        return combinePriceWithLastImpact(matchId, teamId)
    }

    fun getMatchImpactFallback(matchId: String): LiveData<MatchTeamSharePriceImpact> {
        return repository.getMatchSharePriceImpact(matchId)
    }

    fun getMatchOverview(matchId: String): LiveData<MatchOverview> {
        return repository.getMatchOverview(matchId)
    }

    fun getTeamOverview(teamId: String): LiveData<TeamOverview> {
        return repository.getTeamOverview(teamId)
    }

    fun getTeamShare(teamId: String): LiveData<TeamShare> {
        return repository.getTeamShare(teamId)
    }

    /**
     * Observes whether the team's share can be traded, combining the global trading flag
     * with the team's share.
     */
    fun canTrade(teamId: String): LiveData<Boolean> {
        return canTradeLive(teamId)
    }
}
