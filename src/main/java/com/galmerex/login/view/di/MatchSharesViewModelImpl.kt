/*
 * Derives one match's per-team share figures from a price provider and an owned-share source. The
 * match overview for matchId supplies the home and away team ids. Each id is switched into a team
 * price stream and an owned-share stream. Most figures project one field of the owned share, while
 * the value figures combine price with amount. Every stream is built lazily, so matchId must be
 * assigned before any figure is first read.
 */
package com.galmerex.login.view.di

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.match.stock.OwnedShareSource
import com.galmerex.matches.MatchPriceProvider
import java.math.BigDecimal

class MatchSharesViewModelImpl(
    private val matchesCache: MatchPriceProvider,
    private val repository: OwnedShareSource
) : MatchSharesViewModel() {

    /**
     * Reading this while it is unset throws. The lazy matchOverview reads it only once, so later
     * changes to matchId never reach streams that are already built.
     */
    override lateinit var matchId: String
    override val shareFigures: ShareFiguresImpl = ShareFiguresImpl()

    inner class ShareFiguresImpl : MatchSharesViewModel.ShareFigures {

        // This is fetched on first use, and all four team streams below chain off this one source.
        private val matchOverview: LiveData<MatchOverview> by lazy {
            matchesCache.getMatchOverview(matchId)
        }

        private val homeTeamShares: LiveData<TeamShare> by lazy {
            matchOverview.switchMap {
                // The id is reached through safe calls, so a null overview or a null team arrives
                // here as null instead of throwing.
                nonNullSwitch(it?.homeTeam?.id) { id ->
                    matchesCache.getTeamShare(id)
                }
            }
        }

        private val awayTeamShares: LiveData<TeamShare> by lazy {
            matchOverview.switchMap {
                nonNullSwitch(it?.awayTeam?.id) { id ->
                    matchesCache.getTeamShare(id)
                }
            }
        }

        // This uses the same id chain as homeTeamShares, but reads the holding from the
        // owned-share source, typed as nullable.
        private val homeOwnedShares: LiveData<OwnedShare?> by lazy {
            matchOverview.switchMap {
                nonNullSwitch(it?.homeTeam?.id) { id ->
                    repository.observeOwnedShare(id)
                }
            }
        }

        private val awayOwnedShares: LiveData<OwnedShare?> by lazy {
            matchOverview.switchMap {
                nonNullSwitch(it?.awayTeam?.id) { id ->
                    repository.observeOwnedShare(id)
                }
            }
        }

        // Each figure projects one field of the holding, and a null holding yields null for all
        // five.
        override val homeAmount: LiveData<BigDecimal?> by lazy { homeOwnedShares.map { it?.amount } }
        override val homeInvested: LiveData<BigDecimal?> by lazy { homeOwnedShares.map { it?.invested } }
        override val homeProfitPercent: LiveData<BigDecimal?> by lazy { homeOwnedShares.map { it?.profitPercent } }
        override val homeAveragePrice: LiveData<BigDecimal?> by lazy { homeOwnedShares.map { it?.averagePricePerShare } }
        override val homeProfit: LiveData<BigDecimal?> by lazy { homeOwnedShares.map { it?.profit } }

        // This needs both the price stream and the holding, because the value is price times
        // amount.
        override val homeValue: LiveData<BigDecimal?> by lazy {
            combine2(homeTeamShares, homeOwnedShares) { h1, h2 -> computeShareValue(h1, h2) }
        }

        override val awayAmount: LiveData<BigDecimal?> by lazy { awayOwnedShares.map { it?.amount } }
        override val awayInvested: LiveData<BigDecimal?> by lazy { awayOwnedShares.map { it?.invested } }
        override val awayProfitPercent: LiveData<BigDecimal?> by lazy { awayOwnedShares.map { it?.profitPercent } }
        override val awayAveragePrice: LiveData<BigDecimal?> by lazy { awayOwnedShares.map { it?.averagePricePerShare } }
        override val awayProfit: LiveData<BigDecimal?> by lazy { awayOwnedShares.map { it?.profit } }

        override val awayValue: LiveData<BigDecimal?> by lazy {
            combine2(awayTeamShares, awayOwnedShares) { h1, h2 -> computeShareValue(h1, h2) }
        }

        // Current price times owned amount, or null when either is missing.
        private fun computeShareValue(share: TeamShare?, ownedShare: OwnedShare?): BigDecimal? {
            val price = share?.price
            val amount = ownedShare?.amount
            // For example, a price of 2.50 and an amount of 4 give 10.00, because BigDecimal
            // multiplication adds the scales of its operands.
            return if (price != null && amount != null) {
                price * amount
            } else {
                null
            }
        }
    }
}
