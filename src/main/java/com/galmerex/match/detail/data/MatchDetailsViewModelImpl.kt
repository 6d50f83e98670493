/*
 * Builds the match-details view model by joining a header delegate with match-specific streams.
 * Header outputs, refresh and title are forwarded to a MatchHeaderViewModelImpl, while
 * overview-and-score and per-team streams are built lazily from matchesCache and the repository.
 * Team streams switch on the delegate's match overview, so they re-query whenever it changes and
 * fall back to a placeholder when a side has no id. Selecting a team posts to a one-shot channel
 * only when both teams are known.
 */
package com.galmerex.match.detail.data

import androidx.lifecycle.LiveData
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.match.detail.di.MatchDate
import com.galmerex.match.detail.di.MatchDetailsRepository
import com.galmerex.match.detail.di.MatchHeaderViewModelImpl
import com.galmerex.match.detail.di.MatchOrganisableData
import com.galmerex.match.detail.di.MatchTitle
import com.galmerex.matches.MatchFilter
import com.galmerex.matches.MatchPriceProvider
import org.joda.time.DateTime

class MatchDetailsViewModelImpl(
    private val matchId: String,
    override val startDate: DateTime,
    stageId: String?,
    override val leagueId: String,
    matchesFilterType: MatchFilter?,
    private val matchesCache: MatchPriceProvider,
    private val dateMatchItemRepository: MatchDetailsRepository,
    private val dateMatchesItemVMDelegate: MatchHeaderViewModelImpl = MatchHeaderViewModelImpl(matchId, startDate, stageId, leagueId, matchesFilterType, dateMatchItemRepository)
) : MatchDetailsViewModel() {
    /**
     * These are built after the constructor parameters are set, which they need because each inner
     * holder reads dateMatchesItemVMDelegate in its own initializer; creating them once makes the
     * getters below return the same instance every time.
     */
    private val actionsHolder = MatchDetailsActionsImpl()
    private val dataHolder = MatchDetailsDataImpl()
    private val eventsHolder = MatchDetailsEventsImpl()

    /**
     * Built on the first liveData call; a null overview or missing event status yields a null
     * matchStatus instead of failing.
     */
    private val header by lazy {
        overviewData.matchOverview.map { overview ->
            MatchOrganisableData(startDate, leagueId, overview?.eventStatus?.matchStatus)
        }
    }

    override fun liveData(): LiveData<MatchOrganisableData> = header

    override val overviewData: MatchDetailsDataImpl
        get() = dataHolder

    override val actions: MatchDetailsActionsImpl
        get() = actionsHolder

    override val events: MatchDetailsEventsImpl
        get() = eventsHolder

    override fun setBackgroundRes(backgroundResId: Int) {
        dateMatchesItemVMDelegate.setBackgroundRes(backgroundResId)
    }

    override fun setShowDate(shouldShowDate: Boolean) {
        dateMatchesItemVMDelegate.setShowDate(shouldShowDate)
    }

    inner class MatchDetailsActionsImpl: MatchDetailsActions {
        private val actionsRepository = dateMatchesItemVMDelegate.actions

        override fun onSelectTeam() {
            // Reads the current value only, so if matchAndScore holds nothing yet, nothing is
            // posted.
            val match = overviewData.matchAndScore.value?.first
            if (match?.homeTeam?.id != null && match.awayTeam?.id != null) {
                // The event carries matchId.
                events.teamIdChannel.postValue(matchId)
            }
        }

        override fun onRefresh() {
            actionsRepository.onRefresh()
        }
    }

    inner class MatchDetailsDataImpl: MatchDetailsData {
        private val matchRepository = dateMatchesItemVMDelegate.outputs

        /**
         * Taken from the delegate on each access, so it is the overview the team streams below
         * switch on.
         */
        val matchOverview: LiveData<MatchOverview>
            get() = matchRepository.matchOverview

        /**
         * The overview half comes from matchesCache and the score from the repository, a different
         * overview source from matchOverview above.
         */
        override val matchAndScore: LiveData<Pair<MatchOverview?, MatchScore?>> by lazy {
            combine2(
                    matchesCache.getMatchOverview(matchId),
                    dateMatchItemRepository.getMatchScore(matchId)
            ) { a, b -> a to b }
        }

        /**
         * When the home side has no id, one fixed placeholder is emitted: a temporary name such as
         * "Winner A" fills all four text fields, a blank string stands in when that name is null
         * too, and the last two fields are null and false.
         */
        override val homeTeamOverview by lazy {
            overviewData.matchOverview.switchMap { overview ->
                val homeTeamId = overview?.homeTeam?.id
                if (homeTeamId != null) {
                    matchesCache.getTeamOverview(homeTeamId)
                } else {
                    LiveValue(
                            TeamOverview(
                                    overview?.homeTemporaryTeamName ?: "",
                                    overview?.homeTemporaryTeamName ?: "",
                                    overview?.homeTemporaryTeamName ?: "",
                                    overview?.homeTemporaryTeamName ?: "",
                                    null,
                                    false
                            )
                    )
                }
            }
        }

        /**
         * Mirrors homeTeamOverview for the away side, using the away id and away temporary name.
         */
        override val awayTeamOverview by lazy {
            overviewData.matchOverview.switchMap { overview ->
                val awayTeamId = overview?.awayTeam?.id
                if (awayTeamId != null) {
                    matchesCache.getTeamOverview(awayTeamId)
                } else {
                    LiveValue(
                            TeamOverview(
                                    overview?.awayTemporaryTeamName ?: "",
                                    overview?.awayTemporaryTeamName ?: "",
                                    overview?.awayTemporaryTeamName ?: "",
                                    overview?.awayTemporaryTeamName ?: "",
                                    null,
                                    false
                            )
                    )
                }
            }
        }

        /**
         * With no home team id the lambda yields null, so no team-share source is chosen for that
         * overview.
         */
        override val homeTeamShare by lazy {
            overviewData.matchOverview.switchMap { overview ->
                overview?.homeTeam?.id?.let {
                    matchesCache.getTeamShare(it)
                }
            }
        }

        /**
         * Same as homeTeamShare, keyed by the away team id.
         */
        override val awayTeamShare by lazy {
            overviewData.matchOverview.switchMap { overview ->
                overview?.awayTeam?.id?.let {
                    matchesCache.getTeamShare(it)
                }
            }
        }

        /**
         * These header outputs are forwarded from the delegate and read again on every access.
         */
        override val matchStates: LiveData<MatchTitle>
            get() = matchRepository.matchStates

        override val backgroundRes: LiveData<Int>
            get() = matchRepository.backgroundRes

        override val dates: LiveData<MatchDate>
            get() = matchRepository.dates
    }

    inner class MatchDetailsEventsImpl: MatchDetailsEvents {
        private val eventsRepository = dateMatchesItemVMDelegate.titleSource

        /**
         * Owned here rather than by the delegate, unlike title, which comes from the delegate's
         * title source.
         */
        override val teamIdChannel = EventLiveData<String>()

        override val title: SingleLiveEvent<String>
            get() = eventsRepository.title
    }
}
