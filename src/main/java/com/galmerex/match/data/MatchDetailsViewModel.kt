package com.galmerex.match.data

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class MatchDetailsViewModel : ScreenViewModel() {

    /**
     * Sets the ID of the current match
     */
    abstract var matchId: String

    /**
     * The current match's details.
     */
    abstract val matchDetails: MatchDetailsState

    /**
     * Every field is a LiveData, so consumers observe changes rather than reading a snapshot.
     */
    interface MatchDetailsState {

        val title: LiveData<String?>

        val venueName: LiveData<String?>

        val kickOff: LiveData<String>

        /**
         * Live, finished, postponed, cancelled, half-time and extra-time are exposed as separate
         * flags, so more than one may be true.
         */
        val isLive: LiveData<Boolean>

        val score: LiveData<String?>

        val competition: LiveData<String>

        val homeTeamName: LiveData<String?>

        val awayTeamName: LiveData<String>

        val stadium: LiveData<String?>

        val isFinished: LiveData<Boolean>

        val isPostponed: LiveData<Boolean>

        val isCancelled: LiveData<Boolean>

        val isHalfTime: LiveData<Boolean>

        /**
         * The status text, kick-off, competition and away team name come straight from their sources and are declared non-null.
         */
        val statusText: LiveData<String>

        val isExtraTime: LiveData<Boolean>
    }
}
