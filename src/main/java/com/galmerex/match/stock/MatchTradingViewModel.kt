/*
 * Exposes one match's trading data as LiveData streams for a match-stock screen, all keyed by the
 * stored match id. The streams fetch the match overview once and read the home and away team ids
 * from it. They then switch to each team's share, trade permission and price data from the price
 * provider. Home-side data feeds logo, price, summary and change, and away-side data feeds banner,
 * total, history and value.
 */
package com.galmerex.match.stock

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import app.livedata.ext.switchMapNotNull
import app.livedata.LiveValue
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.isFinished
import com.galmerex.data.model.football.matchDetails.isStartedOrFinished
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.model.trading.betsPlaced
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.matches.MatchPriceProvider
import java.math.BigDecimal

class MatchTradingViewModel(
    private val matchesCache: MatchPriceProvider,
    tradingAccessController: SuspensionMessages
): MatchStockViewModel() {

    /**
     * Streams are lazy and read this on first access, so setTeamId must run before any viewState
     * stream is read, or the lateinit read throws.
     */
    lateinit var matchId: String
        private set

    /**
     * Held once, so each lazy stream is built a single time and shared by all observers.
     */
    private val streams: TradingStreams = TradingStreams()

    override val viewState: TradingStreams
        get() = streams

    /**
     * The given id is kept as the match id, and getMatchOverview is later looked up with it.
     */
    override fun setTeamId(teamId: String) {
        matchId = teamId
    }

    inner class TradingStreams: MatchStockViewModel.ViewState {

        /**
         * Common root for most streams below, so one overview source drives both team sides.
         */
        private val overview: LiveData<MatchOverview> by lazy {
            matchesCache.getMatchOverview(matchId)
        }

        /**
         * Keyed by the home team id of each overview emission, so a different id switches to that
         * team's share.
         */
        private val homeShare: LiveData<TeamShare> by lazy {
            overview.switchMap {
                nonNullSwitch(it?.homeTeam?.id) {
                    matchesCache.getTeamShare(it)
                }
            }
        }
        private val awayShare: LiveData<TeamShare> by lazy {
            overview.switchMap {
                nonNullSwitch(it?.awayTeam?.id) {
                    matchesCache.getTeamShare(it)
                }
            }
        }

        override val logo: LiveData<ImageUrl?> by lazy {
            overview.switchMapNotNull {
                nonNullSwitch(it.homeTeam?.logo) {
                    LiveValue(it)
                }
            }
        }
        override val price: LiveData<BigDecimal?> by lazy {
            homeShare.map { it?.market?.capacity }
        }
        private val homeTradingEnabled: LiveData<Boolean> by lazy {
            overview.switchMap {
                nonNullSwitch(it?.homeTeam?.id) {
                    matchesCache.canTrade(it)
                }
            }
        }
        /**
         * Unlike history on the away side, this uses the price data variant that includes the last
         * impact.
         */
        override val summary: LiveData<MatchStockData> by lazy {
            overview.switchMap {
                nonNullSwitch(it?.homeTeam?.id) {
                    matchesCache.getCombinedPriceDataWithLastImpact(matchId, it)
                }
            }
        }
        override val change: LiveData<BigDecimal?> by lazy {
            homeShare.map { it?.betsPlaced }
        }
        override val banner: LiveData<ImageUrl?> by lazy {
            overview.switchMapNotNull {
                nonNullSwitch(it.awayTeam?.logo) {
                    LiveValue(it)
                }
            }
        }
        override val total: LiveData<BigDecimal?> by lazy {
            awayShare.map { it?.market?.capacity }
        }
        private val awayTradingEnabled: LiveData<Boolean> by lazy {
            overview.switchMap {
                nonNullSwitch(it?.awayTeam?.id) {
                    matchesCache.canTrade(it)
                }
            }
        }
        override val history: LiveData<MatchStockData> by lazy {
            overview.switchMap {
                nonNullSwitch(it?.awayTeam?.id) {
                    matchesCache.getCombinedPriceData(matchId, it)
                }
            }
        }
        override val value: LiveData<BigDecimal?> by lazy {
            awayShare.map { it?.betsPlaced }
        }
        /**
         * Reads a fresh getMatchOverview source rather than the shared overview, mapped to whether
         * the match has started or finished.
         */
        override val isSelected: LiveData<Boolean> by lazy {
            matchesCache.getMatchOverview(matchId).map(MatchOverview::isStartedOrFinished)
        }
        override val isLoading: LiveData<Boolean> by lazy {
            matchesCache.getMatchOverview(matchId).map(MatchOverview::isFinished)
        }

    }
}
