/*
 * Declares the contract a team screen view model must meet, split into observable state, one-shot
 * selection events and user actions. Subclasses supply all three groups plus switches for error
 * and progress visibility, and also act as a StateHandler over TableOrganisableData.
 */
package com.galmerex.football.table.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.single.SingleLiveEvent
import com.brimedor.firebaseLiveData.data.item.Item as StateHandler
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.TableTeam
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

abstract class TeamViewModel : ScreenViewModel(), StateHandler<TableOrganisableData> {

    interface TeamState {

        /**
         * The only mutable field in the state, so a caller can set the active table tab; the value
         * may be null.
         */
        val tableFilter: MutableLiveData<TableTab?>

        val table: LiveData<TableTeam>

        val ranking: LiveData<TableTeamRanking?>

        val teamImage: LiveData<ImageUrl?>

        val previousMatches: LiveData<List<PreviousMatchItem>?>

        val teamName: LiveData<String?>

        val isFollowed: LiveData<Boolean>

        val teamShare: LiveData<TeamShare>

        val isEmpty: LiveData<Boolean>

        val isLoading: LiveData<Boolean>

        val isRefreshing: LiveData<Boolean>

        val subtitle: LiveData<String>
    }

    /**
     * Single-shot events, so each emitted id or pair is delivered once rather than replayed to a
     * new observer.
     */
    interface TeamSelections {

        val tableSelection: SingleLiveEvent<Pair<String, String>>

        val teamIdStream: SingleLiveEvent<String>

        val seasonIdStream: SingleLiveEvent<String>
    }

    interface TeamActions {

        fun onTableClick()

        fun onRefresh()

        fun onShareClick()
    }

    abstract val state: TeamState

    abstract val selections: TeamSelections

    abstract val actions: TeamActions

    abstract fun setErrorVisible(shouldShow: Boolean)

    abstract fun setProgressVisible(shouldShow: Boolean)
}
