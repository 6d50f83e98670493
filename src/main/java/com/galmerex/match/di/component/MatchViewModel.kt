/*
 * Defines the contract the match screen depends on: a mutable match id, a progress sink and a
 * bundle of read-only output streams.
 */
package com.galmerex.match.di.component

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class MatchViewModel : ScreenViewModel() {

    abstract var matchId: String

    abstract val progressListener: ProgressListener

    abstract val outputs: MatchOutputs

    /**
     * Team and result streams may emit null until their data is known.
     */
    interface MatchOutputs {
        val ratio: LiveData<Double>
        val shareCount: LiveData<Int>
        val homeTeamOverview: LiveData<TeamOverview?>
        val awayTeamOverview: LiveData<TeamOverview?>
        val homeTeamShares: LiveData<TeamShare?>
        val awayTeamShares: LiveData<TeamShare?>
        val matchResult: LiveData<Pair<MatchOverview, MatchScore?>?>
    }

    interface ProgressListener {
        /**
         * Implementations compute the ratio as done divided by count, and size sets the total
         * share scale.
         */
        fun onProgress(done : Int, count : Int, size : Int)
    }
}
