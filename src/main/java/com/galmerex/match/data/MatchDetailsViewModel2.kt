/*
 * Supplies match details to a screen as LiveData streams read from MatchDataRepository for the
 * match whose id is in matchId. The inner MatchDetailsObservablesImpl, returned by matchDetails,
 * builds each stream lazily on first read, so matchId must be assigned before any stream is read,
 * or the lateinit access throws. Story fields use the match status to choose between pre-match and
 * recap sources, and each official's name stream has a flag that is true only for a non-blank
 * name.
 */
package com.galmerex.match.data

import androidx.lifecycle.LiveData
import app.livedata.ext.combine3
import app.livedata.ext.combine5
import app.livedata.ext.map
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.format.getIfExists
import javax.inject.Inject

class MatchDetailsViewModel2 @Inject constructor(private val repository: MatchDataRepository) :
    MatchDetailsViewModel() {

    /**
     * Each lazy stream reads this id once, at its first access, so a later reassignment does not
     * change streams that were already built.
     */
    override lateinit var matchId: String

    /**
     * There is one instance per view model, so every read of matchDetails returns the same
     * streams.
     */
    private val observables = MatchDetailsObservablesImpl()

    override val matchDetails: MatchDetailsState
        get() = observables

    inner class MatchDetailsObservablesImpl: MatchDetailsState {

        /**
         * Shared by assistantReferee1 and assistantReferee2, so both read one repository source
         * instead of two.
         */
        private val refereeAssistants by lazy {
            repository.getRefereeAssistants(matchId)
        }

        /**
         * Shared by storyHeader and storyContent, so both judge emptiness from one source, as
         * status is likewise shared.
         */
        private val preMatchContent by lazy {
            repository.getPreMatchContent(matchId)
        }

        private val recapContent by lazy {
            repository.getRecapContent(matchId)
        }

        private val status by lazy {
            repository.getMatchStatus(matchId)
        }

        // Once the match is finished and the second list has entries, the second source wins;
        // an empty first list otherwise yields null.
        override val storyHeader: LiveData<String> by lazy {
            // For example, a FINISHED status with a two-entry recap emits the recap header even if
            // the pre-match list is empty, while an unfinished match with an empty pre-match list
            // emits null whatever header exists.
            combine5(
                repository.getPreMatchHeader(matchId),
                repository.getRecapHeader(matchId),
                preMatchContent,
                recapContent,
                status
            ) { preMatchHeader, recapHeader, preMatch, recap, matchStatus ->
                if (matchStatus == MatchStatus.FINISHED && !recap.isNullOrEmpty()) recapHeader
                else if (preMatch.isNullOrEmpty()) null
                else preMatchHeader
            }
        }

        override val storyContent: LiveData<String?> by lazy {
            // Same choice as storyHeader: once finished with recap content, the recap wins; otherwise
            // the pre-match content, or null when it is null or empty.
            combine3(status, preMatchContent, recapContent) { matchStatus, preMatch, recap ->
                if (matchStatus == MatchStatus.FINISHED && !recap.isNullOrEmpty()) recap
                else if (preMatch.isNullOrEmpty()) null
                else preMatch
            }
                .map {
                    // Entries are separated by a blank line, so entries A and B become "A\n\nB"; a
                    // null selection stays null.
                    it?.joinToString("\n\n")
                }
        }

        override val venue: LiveData<String?> by lazy {
            repository.getVenue(matchId)
                .map {
                    // A null venue stays null; otherwise a venue named X in city Y yields "X, Y".
                    it?.let { it.name + ", " + it.city }
                }
        }

        override val referee: LiveData<String> by lazy {
            repository.getReferee(matchId)
        }

        override val hasReferee: LiveData<Boolean> by lazy {
            // Null, empty and whitespace-only names all give false.
            referee.map { !it.isNullOrBlank() }
        }

        override val assistantReferee1: LiveData<String?> by lazy {
            // Index 0 of the shared list, with index 1 below; a null list yields null.
            refereeAssistants.map { names -> names?.getIfExists(0) }
        }

        override val hasAssistantReferee1: LiveData<Boolean> by lazy {
            assistantReferee1.map { !it.isNullOrBlank() }
        }

        override val assistantReferee2: LiveData<String?> by lazy {
            refereeAssistants.map { names -> names?.getIfExists(1) }
        }

        override val hasAssistantReferee2: LiveData<Boolean> by lazy {
            assistantReferee2.map { !it.isNullOrBlank() }
        }

        override val fourthOfficial: LiveData<String> by lazy {
            repository.getFourthOfficial(matchId)
        }

        override val hasFourthOfficial: LiveData<Boolean> by lazy {
            fourthOfficial.map { !it.isNullOrBlank() }
        }

        override val varOfficial: LiveData<String> by lazy {
            repository.getVarOfficial(matchId)
        }

        override val hasVarOfficial: LiveData<Boolean> by lazy {
            varOfficial.map { !it.isNullOrBlank() }
        }

        override val varAssistant: LiveData<String?> by lazy {
            repository.getVarAssistants(matchId).map { a -> a?.getIfExists(0)}
        }

        override val hasVarAssistant: LiveData<Boolean> by lazy {
            varAssistant.map { !it.isNullOrBlank() }
        }
    }
}
