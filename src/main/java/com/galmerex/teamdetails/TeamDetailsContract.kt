package com.galmerex.teamdetails

import androidx.lifecycle.LiveData

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

import java.math.BigDecimal

/**
 * Splits the screen model into outputs, actions, navigation and texts so each part can be handed
 * to the view separately.
 */
abstract class TeamDetailsContract: ScreenViewModel() {

    abstract fun getOutputs(): Outputs

    abstract fun getActions(): Actions

    abstract fun getNavigator(): Navigator

    abstract fun getTexts(): Texts

    interface Outputs {

        fun isLoading(): LiveData<Boolean>

        fun getTeamName(): LiveData<String>

        fun getLogoUrl(): LiveData<ImageUrl>

        fun isBuyEnabled(): LiveData<Boolean>

        fun hasShares(): LiveData<Boolean>

        fun getBalance(): LiveData<BigDecimal>

        fun getTableRanking(): LiveData<TableTeamRanking>

        fun getTeamOverview(): LiveData<TeamOverview>

        fun getOwnedTeamShare(): LiveData<TeamShare>

        fun getTeamShare(): LiveData<TeamShare>

        fun getChangePercent(): LiveData<BigDecimal>

        fun getAveragePrice(): LiveData<BigDecimal>

        fun getCurrentPrice(): LiveData<BigDecimal>

        fun getTotalValue(): LiveData<BigDecimal>

        fun getSellPrice(): LiveData<BigDecimal>

        fun getOverview(): LiveData<TeamOverview>

        fun getPreviousMatchItems(): LiveData<List<PreviousMatchItem>>

        /**
         * Overview and score are paired so the view receives them together rather than one without
         * the other.
         */
        fun getMatchOverviewWithScore(): LiveData<Pair<MatchOverview, MatchScore>>

        fun getHighestPrice(): LiveData<BigDecimal>

        fun getLastPrice(): LiveData<BigDecimal>

        fun getLowestPrice(): LiveData<BigDecimal>

        fun getDayHigh(): LiveData<BigDecimal>

        fun getDayLow(): LiveData<BigDecimal>

    }

    /**
     * Texts are single live events, so each value reaches an observer once and is not replayed
     * after a configuration change.
     */
    interface Texts {

        fun getTitle(): SingleLiveEvent<String>

        fun getSubtitle(): SingleLiveEvent<String>

        fun getFooter(): SingleLiveEvent<String>

    }

    interface Navigator: MessageBinder {


    }

    interface Actions {

        fun onFollowClicked()

        fun onBuyClicked()

        fun onSellClicked()

    }

    /**
     * Team and competition ids arrive separately; outputs needing both, such as the table ranking,
     * depend on both having been selected.
     */
    abstract fun onTeamSelected(teamId: String)

    abstract fun onCompetitionSelected(competitionId: String)
}
