package com.galmerex.sharedetails.data

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.shares.details.BaseShareDetails

/**
 * Team screen contract: list and header state, three user actions, and one-shot navigation requests.
 */
abstract class ShareDetailsViewModel2: ScreenViewModel() {
    abstract val dataAccessor: TeamDataAccessor
    abstract val actions: TeamEvents
    abstract val signals: TeamFlow

    abstract var teamId: String

    interface TeamDataAccessor: ListViewModel<BaseShareDetails> {
        fun team(): LiveData<TeamOverview?>
        fun share(): LiveData<TeamShare?>
        fun tradingEnabled(): LiveData<Boolean>
        // A string resource telling why trading is off, or null while it is on.
        fun tradingInactivityReason(): LiveData<Int?>
    }

    interface TeamEvents {
        fun buyClicked()
        fun sellClicked()
        fun teamClicked()
    }

    interface TeamFlow {
        /**
         * One-shot events carrying the team id, so a screen opens once rather than on every
         * re-observe.
         */
        fun buyOrderRequests(): SingleLiveEvent<String>
        fun sellOrderRequests(): SingleLiveEvent<String>
        fun teamDetailsRequests(): SingleLiveEvent<String>
    }
}
