package com.galmerex.sharedetails.data

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.shares.details.BaseShareDetails

/**
 * Team screen contract: list and header state, three user actions, and one-shot texts.
 */
abstract class ShareDetailsViewModel2: ScreenViewModel() {
    abstract val dataAccessor: TeamDataAccessor
    abstract val actions: TeamEvents
    abstract val signals: TeamFlow

    abstract var teamId: String

    interface TeamDataAccessor: ListViewModel<BaseShareDetails> {
        val isProcessing: LiveData<Boolean>
        val teamShare: LiveData<TeamShare>
        val teamOverview: LiveData<TeamOverview>
        // Holds a count of its own, separate from the list items.
        val count: LiveData<Int>
    }

    interface TeamEvents {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onTertiaryAction()
    }

    interface TeamFlow {
        /**
         * One-shot events, so a text is delivered once rather than replayed to new observers.
         */
        val title: SingleLiveEvent<String>
        val subtitle: SingleLiveEvent<String>
        val footer: SingleLiveEvent<String>
    }
}
