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

/**
 * Screen state is split into observable state, one-shot selection events, and user actions.
 */
abstract class TeamViewModel : ScreenViewModel(), StateHandler<TeamLoadState> {

    interface TeamState {

        /**
         * Mutable so the view can write the chosen filter directly.
         */
        val tableFilter: MutableLiveData<TableTab?>

        val tableTeam: LiveData<TableTeam>

        val physicalRanking: LiveData<TableTeamRanking>

        val teamImage: LiveData<ImageUrl>

        val previousMatches: LiveData<List<PreviousMatchItem>>

        val title: LiveData<String>

        val isFollowed: LiveData<Boolean>

        val teamShare: LiveData<TeamShare>

        val showEmptyPlaceholder: LiveData<Boolean>

        val showLoading: LiveData<Boolean>

        val showRefreshing: LiveData<Boolean>

        val subtitle: LiveData<String>
    }

    interface TeamSelections {

        /**
         * Fired once per emission; the pair carries two ids for the table to open, and null may be
         * emitted.
         */
        val onTableSelectedEvent: SingleLiveEvent<Pair<String, String>?>

        val onTeamSelected: SingleLiveEvent<String?>

        val onSeasonSelectedEvent: SingleLiveEvent<String?>
    }

    interface TeamActions {

        fun onTableClicked()

        fun onRefreshClicked()

        fun onShareButtonClick()
    }

    abstract val state: TeamState

    abstract val selections: TeamSelections

    abstract val actions: TeamActions

    /**
     * Called with the flag to show or hide the error state.
     */
    abstract fun onError(shouldShow: Boolean)

    /**
     * Called with the flag to show or hide loading progress.
     */
    abstract fun onProgress(shouldShow: Boolean)
}
