/*
 * Declares the view-model surface that the team-details screen binds to, split into four groups:
 * observable Outputs for team, price and match data, Texts events, a Navigator and user Actions.
 * Concrete subclasses supply each group. They are told which team to show through the writable
 * teamId, and leagueId is optional.
 */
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

abstract class TeamDetailsContract: ScreenViewModel() {

    abstract val outputs: Outputs

    abstract val actions: Actions

    abstract val navigator: Navigator

    abstract val texts: Texts

    /**
     * State exposed as LiveData. Values typed nullable may emit null, while teamOverview,
     * ownedTeamShare, teamShare, overview, isBuyEnabled, hasShares and previousMatchItems are
     * typed non-null.
     */
    interface Outputs {

        val isLoading: LiveData<Boolean?>

        val teamName: LiveData<String?>

        val logoUrl: LiveData<ImageUrl?>

        val isBuyEnabled: LiveData<Boolean>

        val hasShares: LiveData<Boolean>

        val balance: LiveData<BigDecimal?>

        val tableRanking: LiveData<TableTeamRanking?>

        val teamOverview: LiveData<TeamOverview>

        val ownedTeamShare: LiveData<TeamShare>

        val teamShare: LiveData<TeamShare>

        val changePercent: LiveData<BigDecimal?>

        val averagePrice: LiveData<BigDecimal?>

        val currentPrice: LiveData<BigDecimal?>

        val totalValue: LiveData<BigDecimal?>

        val sellPrice: LiveData<BigDecimal?>

        val overview: LiveData<TeamOverview>

        val previousMatchItems: LiveData<List<PreviousMatchItem>>

        /**
         * Pairs a match overview with its score so both arrive in one emission, and the pair
         * itself may be null.
         */
        val matchOverviewWithScore: LiveData<Pair<MatchOverview, MatchScore>?>

        val highestPrice: LiveData<BigDecimal?>

        val lastPrice: LiveData<BigDecimal?>

        val lowestPrice: LiveData<BigDecimal?>

        val dayHigh: LiveData<BigDecimal?>

        val dayLow: LiveData<BigDecimal?>

    }

    /**
     * Unlike the LiveData state in Outputs, these texts are SingleLiveEvent instances.
     */
    interface Texts {

        val title: SingleLiveEvent<String>

        val subtitle: SingleLiveEvent<String>

        val footer: SingleLiveEvent<String>

    }

    /**
     * Adds no members of its own, so its whole contract comes from MessageBinder.
     */
    interface Navigator: MessageBinder {


    }

    interface Actions {

        fun onFollowClicked()

        fun onBuyClicked()

        fun onSellClicked()

    }

    /**
     * Non-null and writable, so every implementation must hold a value, while leagueId may stay
     * null.
     */
    abstract var teamId: String

    abstract var leagueId: String?
}
