/*
 * Passes each per-match query straight to one of three injected sources, keyed only by matchId:
 * match details for status and venue, the referee repository for officials, and the stories
 * repository for pre-match and recap text. Nothing is cached, combined or transformed here, so
 * each caller gets exactly the LiveData its source builds.
 */
package com.galmerex.match.data

import androidx.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.remote.users.RefereeRepository
import com.galmerex.data.remote.orders.MatchStoriesRepository
import javax.inject.Inject

class MatchDataRepository @Inject
    /**
     * The three sources are private vals set once by injection, so this class offers no way to
     * swap them.
     */
    constructor(private val matchInfoProvider: MatchDetailsLiveData,
                private val matchStoriesProvider: MatchStoriesRepository,
                private val matchRefereesProvider: RefereeRepository) {

    // Status and venue keep the FirebaseQueryLiveData type instead of being widened to LiveData.
    fun getMatchStatus(matchId: String): FirebaseQueryLiveData<MatchStatus> {
        return matchInfoProvider.matchStatus(matchId)
    }

    fun getVenue(matchId: String): FirebaseQueryLiveData<Venue> {
        return matchInfoProvider.venue(matchId)
    }

    // Returns the fourth official from RefereeRepository.
    fun getFourthOfficial(matchId: String): LiveData<String> {
        return matchRefereesProvider.getFourthOfficial(matchId)
    }

    // Returns the referee from RefereeRepository.
    fun getReferee(matchId: String): LiveData<String> {
        return matchRefereesProvider.getReferee(matchId)
    }

    // Returns the referee assistants from RefereeRepository.
    fun getRefereeAssistants(matchId: String): LiveData<List<String>> {
        // Assistant queries return lists of names, while single officials return one string.
        return matchRefereesProvider.getRefereeAssistants(matchId)
    }

    // Returns the VAR assistants from RefereeRepository.
    fun getVarAssistants(matchId: String): LiveData<List<String>> {
        return matchRefereesProvider.getVarAssistants(matchId)
    }

    // Returns the VAR official from RefereeRepository.
    fun getVarOfficial(matchId: String): LiveData<String> {
        return matchRefereesProvider.getVarOfficial(matchId)
    }

    // Pre-match content arrives as a list of strings and its header as a single string, the same
    // shapes as the recap pair below.
    fun getPreMatchContent(matchId: String): LiveData<List<String>> {
        return matchStoriesProvider.getPreMatchContent(matchId)
    }

    fun getPreMatchHeader(matchId: String): LiveData<String> {
        return matchStoriesProvider.getPreMatchHeader(matchId)
    }

    // Returns the recap content from MatchStoriesRepository.
    fun getRecapContent(matchId: String): LiveData<List<String>> {
        return matchStoriesProvider.getRecapContent(matchId)
    }

    // Returns the recap header from MatchStoriesRepository.
    fun getRecapHeader(matchId: String): LiveData<String> {
        return matchStoriesProvider.getRecapHeader(matchId)
    }
}
