/*
 * Builds the team table screen's observable state from a data source and a trading provider, and
 * turns clicks into events. The inner state class derives the ranking, logo and group-name streams
 * from one table-team stream, built on first access. The click-action class posts season and team
 * ids to the events class, which the view observes through selections. The outer rankingData
 * chains the table stream into a group lookup that yields a position and a group name.
 */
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

class TeamTableViewModel(
    private val repository: TeamDataSource,
    private val seasonId: String,
    private val teamId: String,
    private val matchesCache: MatchPriceProvider
): TeamViewModel() {
    private val liveData: TeamLiveData = TeamLiveData()
    private val clickActions: TeamClickActions = TeamClickActions()
    private val events: TeamEvents = TeamEvents()

    /**
     * state, actions and selections each return the instance created at construction, so observers
     * and callers share the same LiveData objects.
     */
    override val state get() = liveData

    override val actions get() = clickActions

    override val selections get() = events

    /**
     * postValue lets this run off the main thread; observers get the value later on the main
     * thread.
     */
    override fun setProgressVisible(shouldShow: Boolean) {
        state.isRefreshing.postValue(shouldShow)
    }

    override fun setErrorVisible(shouldShow: Boolean) {
        state.isFollowed.postValue(shouldShow)
    }

    // Teams without a group only get their table position
    private val rankingData: LiveData<TableOrganisableData> by lazy {
        // For example, a team at position 3 with a group named A yields position 3 and name A. A
        // change of table team switches to a new group lookup.
        state.table.switchMapNotNull { team ->
            team.groupId?.let { groupId ->
                repository
                    .getGroup(seasonId, groupId)
                    .map { group -> TableOrganisableData(team.ranking.position, group?.name) }
            } ?: LiveValue(TableOrganisableData(team.ranking.position, null))
        }
    }

    /**
     * Returns the lazily built stream, so the group query starts on the first call.
     */
    override fun liveData(): LiveData<TableOrganisableData> =
        rankingData


    inner class TeamLiveData : TeamState {
        /**
         * Each lazy source below is created on first access and reused on every later read.
         */
        private val overviewData: LiveData<TeamOverview> by lazy {
            repository.getTeamOverview(teamId)
        }
        private val teamData: LiveData<TableTeam> by lazy {
            repository.getTableTeam(seasonId, teamId)
        }
        /**
         * Reads through the table getter, so ranking, logo and group name all follow the single
         * teamData request.
         */
        private val rankingData by lazy {
            table.map { it?.ranking }
        }
        private val nameData by lazy {
            // A null overview gives a null name.
            overviewData.map { it?.displayedName }
        }
        private val logoData by lazy {
            table.map { it?.logo }
        }
        private val shareData by lazy {
            repository.getTeamShare(teamId)
        }
        private val previousMatchesData by lazy {
            // A null match list stays null rather than becoming empty.
            repository.getPreviousMatches(teamId).map {
                it?.let { PreviousMatchMapper.toMatchItems(it) }
            }
        }
        private val groupNameData by lazy {
            // switchMap drops the old group lookup whenever the group id changes. With no group
            // id, it emits null.
            val groupData = table.map { team -> team?.groupId }.switchMap { groupId ->
                groupId?.let { repository.getGroup(seasonId, groupId) } ?: LiveValue(null)
            }
            // A missing group or name maps to empty text, so subtitle never emits null.
            groupData.map { group -> group?.name ?: "" }
        }
        private val favoriteData by lazy { matchesCache.canTrade(teamId) }
        // True only when a share is owned and the trade flag is set
        private val ownsShareData by lazy {
            // For example, an owned share with a null or false flag gives false.
            combine2(repository.getOwnedShare(teamId), matchesCache.canTrade(teamId)) { own, follow ->
                own != null && follow == true
            }
        }

        /**
         * tabState is exposed as the mutable tableFilter, so the view can write the chosen tab
         * into it.
         */
        private val tabState = MutableLiveData<TableTab?>()
        /**
         * progressVisible is reached through isFollowed and written by setErrorVisible.
         * overlayVisible is reached through isRefreshing and written by setProgressVisible.
         */
        private val progressVisible = MutableLiveData<Boolean>()
        private val overlayVisible = MutableLiveData<Boolean>()

        /**
         * These getters return the same lazy instances on every read, so repeated access issues no
         * new repository requests.
         */
        override val table: LiveData<TableTeam> get() =
            teamData

        override val teamShare: LiveData<TeamShare> get() =
            shareData

        override val teamName: LiveData<String?> get() =
            nameData

        override val teamImage: LiveData<ImageUrl?> get() =
            logoData

        override val previousMatches: LiveData<List<PreviousMatchItem>?> get() =
            previousMatchesData

        override val subtitle: LiveData<String> get() =
            groupNameData

        override val tableFilter: MutableLiveData<TableTab?> get() =
            tabState

        override val ranking: LiveData<TableTeamRanking?> get() =
            rankingData

        override val isEmpty: LiveData<Boolean> get() =
            favoriteData

        override val isLoading: LiveData<Boolean> get() =
            ownsShareData

        override val isFollowed: MutableLiveData<Boolean> get() =
            progressVisible

        override val isRefreshing: MutableLiveData<Boolean> get() =
            overlayVisible

    }

    inner class TeamClickActions: TeamActions {
        override fun onShareClick() {
            // Goes through selections, which is the same TeamEvents instance the view observes.
            selections.teamIdStream.postValue(teamId)
        }

        override fun onRefresh() {
            selections.seasonIdStream.postValue(teamId)
        }

        override fun onTableClick() {
            // The pair holds the season id first, then the team id.
            selections.tableSelection.postValue(Pair(seasonId, teamId))
        }
    }

    inner class TeamEvents: TeamSelections {
        /**
         * pairEvent backs tableSelection, teamEvent backs teamIdStream and rankingEvent backs
         * seasonIdStream. Each is fed by the matching click action.
         */
        private val pairEvent = EventLiveData<Pair<String, String>>()
        private val teamEvent = EventLiveData<String>()
        private val rankingEvent = EventLiveData<String>()

        override val tableSelection: EventLiveData<Pair<String, String>> get() =
            pairEvent

        override val teamIdStream: EventLiveData<String> get() =
            teamEvent

        override val seasonIdStream: EventLiveData<String> get() =
            rankingEvent
    }
}
