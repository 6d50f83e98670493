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

        val storyContent: LiveData<String?>

        val assistantReferee1: LiveData<String?>

        val varOfficial: LiveData<String>

        /**
         * Whether each official is known is exposed as a separate flag, so more than one may be
         * true.
         */
        val hasVarAssistant: LiveData<Boolean>

        val venue: LiveData<String?>

        val referee: LiveData<String>

        val assistantReferee2: LiveData<String?>

        val fourthOfficial: LiveData<String>

        val varAssistant: LiveData<String?>

        val hasFourthOfficial: LiveData<Boolean>

        val hasVarOfficial: LiveData<Boolean>

        val hasReferee: LiveData<Boolean>

        val hasAssistantReferee2: LiveData<Boolean>

        /**
         * The story header, VAR official, referee and fourth official come straight from their sources and are declared non-null.
         */
        val storyHeader: LiveData<String>

        val hasAssistantReferee1: LiveData<Boolean>
    }
}
