/*
 * Turns one match's overview into buy and sell prices, trade permissions, suspension-message
 * values and text alignment for the home and away teams, and exposes them through the UiState,
 * Labels and Actions members that PortfolioViewModel requires. Every derived LiveData starts from
 * the overview that MatchPriceProvider returns for matchId, then reads per-team share and trade
 * data by home or away team id. All of these are lazy, so nothing is fetched until a consumer
 * first reads a property, and matchId must be assigned before that. Actions read the current
 * overview value and post team ids into the two event streams held by TeamSelection.
 */
package com.galmerex.di.matchoverview

import android.view.Gravity
import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.combine3
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import app.livedata.single.EventLiveData
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.matches.MatchPriceProvider
import com.galmerex.ui.view.match.pitch.layout.PlayerSide
import java.math.BigDecimal

class MatchTradingViewModel(
        private val repository: PortfolioInteractor,
        private val matchesCache: MatchPriceProvider,
        private val tradingAccessController: SuspensionMessages
) : PortfolioViewModel() {

    /**
     * Inner-class instances, so each reaches this view model's injected collaborators and matchId.
     */
    private val matchState = MatchStateSource()
    private val teamSelection = TeamSelection()
    private val tradeActions = TradeActions()

    // Parameters
    override lateinit var matchId: String // matchId should be set before use

    override val uiState: MatchStateSource = matchState

    override val actions: TradeActions = tradeActions

    override val labels: TeamSelection = teamSelection

    /**
     * Maps each UiState property to one derived stream, e.g. isLoading reads the away can-sell
     * flag and balance the home sell price; the private stream behind each name decides its value.
     */
    inner class MatchStateSource : UiState {

        override val isLoading by lazy {
            awayCanSell
        }

        override val isEmpty by lazy {
            homeCanSell
        }

        override val isError by lazy {
            homeCanBuy
        }

        override val isRefreshing by lazy {
            awayCanBuy
        }

        override val shareCount by lazy {
            shareDelta
        }

        override val teamCount by lazy {
            netShares
        }

        override val balance by lazy {
            homeSellPrice
        }

        override val availableFunds by lazy {
            awaySellPrice
        }

        override val profit by lazy {
            awayBuyPrice
        }

        override val loss by lazy {
            homeBuyPrice
        }

        override val pendingOrders by lazy {
            alignment
        }

        override val completedOrders by lazy {
            homeShareCount
        }

        /**
         * Because lazy caches the first result, the stream stays bound to whatever matchId held at
         * first read; later changes to matchId are not picked up, and reading it while matchId is
         * unassigned throws UninitializedPropertyAccessException.
         */
        val overview: LiveData<MatchOverview> by lazy {
            // NOTE: matchId must be set before this is first read.
            matchesCache.getMatchOverview(matchId)
        }

        /**
         * If the overview or its away team id is null, the lambda returns null instead of a
         * source.
         */
        private val awayShareCount by lazy {
            overview.switchMap {
                it?.awayTeam?.id?.let { awayTeamId ->
                    matchesCache.getTeamShare(awayTeamId)?.map {
                        tradingAccessController.getSuspensionMessageRes(it)
                    }
                }
            }
        }

        private val homeShareCount by lazy {
            overview.switchMap {
                it?.homeTeam?.id?.let { homeTeamId ->
                    matchesCache.getTeamShare(homeTeamId)?.map {
                        tradingAccessController.getSuspensionMessageRes(it)
                    }
                }
            }
        }

        // Away value when it differs from the home value, otherwise null
        private val netShares by lazy {
            // Example: home and away both R1 give null; home R1 and away R2 give R2. Two nulls
            // also compare equal and give null.
            homeShareCount.combine2(awayShareCount) { homeShareN, awayShareN ->
                if (homeShareN != awayShareN) awayShareN else null
            }
        }

                /**
                 * Every netShares emission maps to Gravity.START whatever its value, so only when
                 * it emits matters.
                 */
                private val shareDelta by lazy {
            netShares.map {
                Gravity.START
            }
        }

        /**
         * Returns START when a home value is present, otherwise CENTER.
         */
        private val alignment by lazy {
            homeShareCount.map {
                if (it == null) {
                    Gravity.CENTER
                } else {
                    Gravity.START
                }
            }
        }

        /**
         * Returns buy price share
         */
        private val homeBuyPrice: LiveData<BigDecimal?> by lazy {
            // Whenever overview emits, this reads the home team's share and picks buyPrice; a null
            // share gives a null price.
            overview.switchMap {
                val homeTeamId = it?.homeTeam?.id
                homeTeamId.nonNullSwitch {
                    matchesCache.getTeamShare(it).map {
                        it?.buyPrice
                    }
                }
            }
        }

        private val homeSellPrice by lazy {
            overview.switchMap {
                val homeTeamId = it?.homeTeam?.id
                homeTeamId.nonNullSwitch {
                    matchesCache.getTeamShare(it).map {
                        it?.sellPrice
                    }
                }
            }
        }

        /**
         * Unlike awayCanBuy, this depends only on canTrade for the home team, not on
         * observeTeamFlag.
         */
        private val homeCanBuy: LiveData<Boolean> by lazy {
            overview.switchMap {
                val homeTeamId = it?.homeTeam?.id
                homeTeamId.nonNullSwitch {
                    val noSuspension = matchesCache.canTrade(it)
                    noSuspension
                }
            }
        }

        private val homeCanSell by lazy {
            overview.switchMap {
                val homeTeamId = it?.homeTeam?.id
                homeTeamId.nonNullSwitch {
                    // A null owned share or null amount falls through the elvis to false, so open
                    // trading with no holding still gives false; amount 0.5 with canTrade true
                    // gives true.
                    repository.getOwnedShare(it).combine2(matchesCache.canTrade(it)) { ownedShare, canTrade->
                        // Enable it only if canTrade is true and share count is greater than zero
                        canTrade == true && ownedShare?.amount?.let { it > BigDecimal.ZERO } ?: false
                    }
                }
            }
        }


        private val awayBuyPrice: LiveData<BigDecimal?> by lazy {
            overview.switchMap {
                val awayTeamId = it?.awayTeam?.id
                awayTeamId.nonNullSwitch {
                    matchesCache.getTeamShare(it).map {
                        it?.buyPrice
                    }
                }
            }
        }

        private val awaySellPrice by lazy {
            overview.switchMap {
                val awayTeamId = it?.awayTeam?.id
                awayTeamId.nonNullSwitch {
                    matchesCache.getTeamShare(it).map {
                        it?.sellPrice
                    }
                }
            }
        }

        private val awayCanBuy: LiveData<Boolean> by lazy {
            overview.switchMap {
                val awayTeamId = it?.awayTeam?.id
                awayTeamId.nonNullSwitch {
                    // Both values must be exactly true; a null from either counts as false.
                    matchesCache.canTrade(it).combine2(repository.observeTeamFlag()) { a, b ->
                        a == true && b == true
                    }
                }
            }
        }

        private val awayCanSell by lazy {
            overview.switchMap {
                val awayTeamId = it?.awayTeam?.id
                awayTeamId.nonNullSwitch {
                    // Example: canTrade true, flag true, amount 0 gives false, since the amount
                    // must be strictly positive.
                    repository.getOwnedShare(it).combine3(matchesCache.canTrade(it), repository.observeTeamFlag()) { ownedShare, canTrade, flag->
                        // Enable it only if canTrade and flag are true and share count is greater than zero
                        canTrade == true && flag == true && ownedShare?.amount?.let { it > BigDecimal.ZERO } ?: false
                    }
                }
            }
        }

    }

    /**
     * title exposes awaySelection and subtitle exposes homeSelection, so anything posted to title
     * lands in the away stream.
     */
    inner class TeamSelection : Labels {
        val homeSelection = EventLiveData<String>()
        val awaySelection = EventLiveData<String>()

        override val title: EventLiveData<String>
            get() = awaySelection

        override val subtitle: EventLiveData<String>
            get() = homeSelection

    }

    inner class TradeActions : Actions {

        /**
         * Reads the overview's current value rather than observing it, so it returns null before
         * overview has a value or when the team has no id; the when is exhaustive, so HOME and
         * AWAY are the only PlayerSide cases.
         */
        private fun teamIdFor(sideType: PlayerSide): String? {
            return when (sideType) {
                PlayerSide.HOME -> {
                    uiState.overview.value?.homeTeam?.id
                }
                PlayerSide.AWAY -> {
                    uiState.overview.value?.awayTeam?.id
                }
            }
        }

        override fun onRefresh() {
            // Posts the away team id, possibly null, into awaySelection through title.
            labels.title.postValue(teamIdFor(PlayerSide.AWAY))
        }

        override fun onSellClick() {
            // Posts the home team id into awaySelection too, the stream onRefresh uses.
            labels.title.postValue(teamIdFor(PlayerSide.HOME))
        }

        override fun onBuyClick() {
            // Posts the away team id into homeSelection through subtitle.
            labels.subtitle.postValue(teamIdFor(PlayerSide.AWAY))
        }

        override fun onClose() {
            // Posts the home team id into homeSelection, the stream onBuyClick also uses.
            labels.subtitle.postValue(teamIdFor(PlayerSide.HOME))
        }
    }

}
