package com.galmerex.match.data

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class MatchDetailsViewModel : ScreenViewModel() {

    /**
     * Sets the ID of the current match
     */
    abstract fun setMatchId(matchId: String)

    /**
     * The current match's details.
     */
    abstract fun getMatchDetails(): MatchDetailsState

    /**
     * Every field is a LiveData, so consumers observe changes rather than reading a snapshot.
     */
    interface MatchDetailsState {

        fun getTitle(): LiveData<String?>

        fun getVenueName(): LiveData<String?>

        fun getKickOff(): LiveData<String?>

        /**
         * Live, finished, postponed, cancelled, half-time and extra-time are exposed as separate
         * flags, so more than one may be true.
         */
        fun isLive(): LiveData<Boolean>

        fun getScore(): LiveData<String?>

        fun getCompetition(): LiveData<String?>

        fun getHomeTeamName(): LiveData<String?>

        fun getAwayTeamName(): LiveData<String?>

        fun getStadium(): LiveData<String?>

        fun isFinished(): LiveData<Boolean>

        fun isPostponed(): LiveData<Boolean>

        fun isCancelled(): LiveData<Boolean>

        fun isHalfTime(): LiveData<Boolean>

        /**
         * Unlike the other text fields, the status text is declared non-null.
         */
        fun getStatusText(): LiveData<String>

        fun isExtraTime(): LiveData<Boolean>
    }
}
