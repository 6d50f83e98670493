package com.galmerex.football.table.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.ext.switchMapNotNull
import app.livedata.single.EventLiveData
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.TableTeam
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.displayedName
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.matches.MatchPriceProvider
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

/**
 * Builds its state, actions and selections as inner objects, so each reads seasonId, teamId and
 * the repository given here.
 */
class TeamTableViewModel(
    private val repository: TeamDataSource,
    private val seasonId: String,
    private val teamId: String,
    private val matchesCache: MatchPriceProvider
): TeamViewModel() {
    private val liveData: TeamLiveData = TeamLiveData()
    private val clickActions: TeamClickActions = TeamClickActions()
    private val events: TeamEvents = TeamEvents()

    override fun getState() = liveData

    override fun getActions() = clickActions

    override fun getSelections() = events

    /**
     * Posts rather than sets, so it may be called from any thread; the value lands on the main
     * thread later.
     */
    override fun setProgressVisible(shouldShow: Boolean) {
        getState().isRefreshing().postValue(shouldShow)
    }

    /**
     * Error visibility is carried by the state's isFollowed stream.
     */
    override fun setErrorVisible(shouldShow: Boolean) {
        getState().isFollowed().postValue(shouldShow)
    }

    // Teams without a group only get their table position
    private val rankingData: LiveData<TableOrganisableData> by lazy {
        // Emits only for non-null tables; until a table arrives, no ranking data is produced.
        getState().getTable().switchMapNotNull { team ->
            team.groupId?.let { groupId ->
                repository
                    .getGroup(seasonId, groupId)
                    .map { group -> TableOrganisableData(team.ranking.position, group?.name) }
            } ?: LiveValue(TableOrganisableData(team.ranking.position, null))
        }
    }

    override fun getRankingData(): LiveData<TableOrganisableData> =
        rankingData


    inner class TeamLiveData : TeamState {
        private val overviewData: LiveData<TeamOverview> by lazy {
            repository.getTeamOverview(teamId)
        }
        /**
         * Each lazy source is created once on first use and then shared by every getter that reads
         * it.
         */
        private val teamData: LiveData<TableTeam> by lazy {
            repository.getTableTeam(seasonId, teamId)
        }
        private val rankingData by lazy {
            getTable().map { it?.ranking }
        }
        private val nameData by lazy {
            overviewData.map { it?.displayedName }
        }
        private val logoData by lazy {
            getTable().map { it?.logo }
        }
        private val shareData by lazy {
            repository.getTeamShare(teamId)
        }
        /**
         * A null match list maps to null here, not to an empty list.
         */
        private val previousMatchesData by lazy {
            repository.getPreviousMatches(teamId).map {
                it?.let { PreviousMatchMapper.toMatchItems(it) }
            }
        }
        private val groupNameData by lazy {
            // A team without a group switches to a fixed null value, so the subtitle becomes an
            // empty string rather than staying unset.
            val groupData = getTable().map { team -> team?.groupId }.switchMap { groupId ->
                groupId?.let { repository.getGroup(seasonId, groupId) } ?: LiveValue(null)
            }
            groupData.map { group -> group?.name ?: "" }
        }
        /**
         * The same trade flag is reused below in ownsShareData, which combines it with the owned
         * share.
         */
        private val favoriteData by lazy { matchesCache.canTrade(teamId) }
        // True only when a share is owned and the trade flag is set
        private val ownsShareData by lazy {
            // A null trade flag counts as false, so the result is true only after both sources
            // have emitted.
            combine2(repository.getOwnedShare(teamId), matchesCache.canTrade(teamId)) { own, follow ->
                own != null && follow == true
            }
        }

        private val tabState = MutableLiveData<TableTab>()
        private val progressVisible = MutableLiveData<Boolean>()
        private val overlayVisible = MutableLiveData<Boolean>()

        override fun getTable(): LiveData<TableTeam> =
            teamData

        override fun getTeamShare(): LiveData<TeamShare> =
            shareData

        override fun getTeamName(): LiveData<String> =
            nameData

        override fun getTeamImage(): LiveData<ImageUrl> =
            logoData

        override fun getPreviousMatches(): LiveData<List<PreviousMatchItem>> =
            previousMatchesData

        override fun getSubtitle(): LiveData<String> =
            groupNameData

        override fun getTableFilter(): MutableLiveData<TableTab> =
            tabState

        override fun getRanking(): LiveData<TableTeamRanking> =
            rankingData

        override fun isEmpty(): LiveData<Boolean> =
            favoriteData

        override fun isLoading(): LiveData<Boolean> =
            ownsShareData

        override fun isFollowed(): MutableLiveData<Boolean> =
            progressVisible

        override fun isRefreshing(): MutableLiveData<Boolean> =
            overlayVisible

    }

    inner class TeamClickActions: TeamActions {
        override fun onShareClick() {
            getSelections().getTeamIdStream().postValue(teamId)
        }

        override fun onRefresh() {
            // Posts teamId, not seasonId, on the season id stream.
            getSelections().getSeasonIdStream().postValue(teamId)
        }

        override fun onTableClick() {
            // Pair order is season first, then team.
            getSelections().getTableSelection().postValue(Pair(seasonId, teamId))
        }
    }

    inner class TeamEvents: TeamSelections {
        private val pairEvent = EventLiveData<Pair<String, String>>()
        private val teamEvent = EventLiveData<String>()
        private val rankingEvent = EventLiveData<String>()

        override fun getTableSelection(): EventLiveData<Pair<String, String>> =
            pairEvent

        override fun getTeamIdStream(): EventLiveData<String> =
            teamEvent

        override fun getSeasonIdStream(): EventLiveData<String> =
            rankingEvent
    }
}
