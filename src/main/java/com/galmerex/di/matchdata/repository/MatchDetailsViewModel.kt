/*
 * Exposes match statistics as LiveData, all derived from a single match overview fetched by
 * matchId. The inner store lazily builds one repository stream per need: two head-to-head records
 * keyed in opposite team order, team shares, team overviews and a match count, each chained off
 * the overview's team ids. The three published statistics combine the same pair of head-to-head
 * streams through different mappers. matchId must be assigned before any store property is first
 * read, since the lazy initializers read it then.
 */
package com.galmerex.di.matchdata.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.combine2
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.TeamHeadToHead
import com.galmerex.data.model.trading.TeamShare

class MatchDetailsViewModel(
        private val repository: MatchRepository
) : HeadToHeadContentViewModel() {
    /**
     * Created eagerly with the view model, but it reads nothing until one of its properties is
     * accessed.
     */
    private val data = MatchDetailsStore()

    override lateinit var matchId: String
    override val statisticsSource: MatchDetailsStore
        get() = data

    inner class MatchDetailsStore : StatisticsSource {
        private val matchOverview: LiveData<MatchOverview> by lazy {
            repository.getMatchOverview(matchId)
        }

        // Keyed as "<homeTeamId>_<awayTeamId>", seen from the home team
        private val headToHead: LiveData<TeamHeadToHead> by lazy {
            matchOverview switchMap {
                if (it?.homeTeam?.id != null && it.awayTeam?.id != null) {
                    // For home id 12 and away id 34 the key is "12_34", with 12 as the perspective
                    // team.
                    repository.getHeadToHead("${it.homeTeam.id}_${it.awayTeam.id}", it.homeTeam.id)
                } else {
                    // Without both ids, a value-less MutableLiveData is returned, so observers get
                    // no emission.
                    MutableLiveData<TeamHeadToHead>()
                }
            }
        }

        // Keyed as "<awayTeamId>_<homeTeamId>", seen from the away team
        private val reverseHeadToHead: LiveData<TeamHeadToHead> by lazy {
            matchOverview switchMap {
                if (it?.homeTeam?.id != null && it.awayTeam?.id != null) {
                    // Same ids reversed: "34_12" with 34 as the perspective, since the mappers
                    // need both records.
                    repository.getHeadToHead("${it.awayTeam.id}_${it.homeTeam.id}", it.awayTeam.id)
                } else {
                    MutableLiveData<TeamHeadToHead>()
                }
            }
        }

        private val overview: LiveData<MatchOverview> by lazy {
            matchOverview
        }

        private val homeTeamShare: LiveData<TeamShare?> by lazy {
            matchOverview switchMap {
                it?.homeTeam?.id nonNullSwitch { homeTeamId ->
                    repository.getTeamShare(homeTeamId)
                }
            }
        }

        private val awayTeamShare: LiveData<TeamShare?> by lazy {
            matchOverview switchMap {
                it?.awayTeam?.id nonNullSwitch { awayTeamId ->
                    repository.getTeamShare(awayTeamId)
                }
            }
        }

        /**
         * Values are each team's win count from its own head-to-head record, and the mapper yields
         * null while either record is null.
         */
        override val possessionStatistic: LiveData<Statistic?> by lazy {
            headToHead.combine2(reverseHeadToHead, HomeWinsStatisticMapper)
        }

        /**
         * Carries goal counts from GoalsStatisticMapper, with home taken from headToHead and away
         * from reverseHeadToHead.
         */
        override val cardsStatistic: LiveData<Statistic?> by lazy {
            headToHead.combine2(reverseHeadToHead, GoalsStatisticMapper)
        }

        /**
         * Carries the win counts crossed by AwayWinsStatisticMapper.
         */
        override val goalsStatistic: LiveData<Statistic?> by lazy {
            headToHead.combine2(reverseHeadToHead, AwayWinsStatisticMapper)
        }

        override val count: LiveData<Long> by lazy {
            matchOverview switchMap {
                if (it?.homeTeam?.id != null && it.awayTeam?.id != null) {
                    // Counted under the home-first key only.
                    repository.getMatchCount("${it.homeTeam.id}_${it.awayTeam.id}")
                } else {
                    MutableLiveData<Long>()
                }
            }
        }

        private val homeTeamOverview: LiveData<TeamOverview> by lazy {
            matchOverview switchMap {
                it?.homeTeam?.id nonNullSwitch { teamId ->
                    repository.getTeamOverview(teamId)
                }
            }
        }

        private val awayTeamOverview: LiveData<TeamOverview> by lazy {
            matchOverview switchMap {
                it?.awayTeam?.id nonNullSwitch { teamId ->
                    repository.getTeamOverview(teamId)
                }
            }
        }
    }
}
