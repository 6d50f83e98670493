/*
 * Gathers the LiveData sources the match details tabs need behind one injectable class, keyed by
 * match id. Each method passes straight through to one of four providers: match info (status and
 * season id), stories, lineups and seasons. No result is cached here, so each call returns
 * whatever the provider gives. Competition lookup takes two steps: getMatchCompetitionId yields an
 * id, which the caller then passes to getCompetition.
 */
package com.galmerex.feature.matchDetails.activity.tabs

import androidx.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.Season
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.ledger.MatchDetailsRepository as CloudMatchDetailsRepository
import com.galmerex.data.remote.orders.MatchStoriesRepository
import javax.inject.Inject

class MatchDetailsRepository @Inject constructor(
        private val matchInfoProvider: MatchDetailsLiveData,
        private val matchStoriesProvider: MatchStoriesRepository,
        private val lineupsProvider: CloudMatchDetailsRepository,
        private val competitionProvider: SeasonRepository
) {

    /**
     * Despite the name, this returns the stories provider's pre-match content for the match.
     */
    fun getStoryIds(matchId: String): LiveData<List<String>> {
        return matchStoriesProvider.getPreMatchContent(matchId)
    }

    /**
     * Despite the name, this returns the stories provider's recap content, which the view model
     * checks only once the match is finished.
     */
    fun getStoryUrls(matchId: String): LiveData<List<String>> {
        return matchStoriesProvider.getRecapContent(matchId)
    }

    fun getMatchStatus(matchId: String): FirebaseQueryLiveData<MatchStatus> {
        return matchInfoProvider.matchStatus(matchId)
    }

    /**
     * The starting players; the two substitute methods below return the bench players instead.
     */
    fun getHomeLineup(matchId: String): LiveData<List<Player>> {
        return lineupsProvider.observeHomeStartingPlayers(matchId)
    }

    fun getAwayLineup(matchId: String): LiveData<List<Player>> {
        return lineupsProvider.observeAwayStartingPlayers(matchId)
    }

    fun getHomeSubstitutes(matchId: String): LiveData<List<Player>> {
        return lineupsProvider.observeHomeBenchPlayers(matchId)
    }

    fun getAwaySubstitutes(matchId: String): LiveData<List<Player>> {
        return lineupsProvider.observeAwayBenchPlayers(matchId)
    }

    /**
     * The id comes from the match's season entry and is the input to getCompetition.
     */
    fun getMatchCompetitionId(matchId: String): FirebaseQueryLiveData<String> {
        return matchInfoProvider.season(matchId)
    }

    fun getCompetition(competitionId: String): FirebaseQueryLiveData<Season> {
        return competitionProvider.getSeason(competitionId)
    }
}
