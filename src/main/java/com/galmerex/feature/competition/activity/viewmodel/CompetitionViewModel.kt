/*
 * Abstract contract for the competition screen's view model, exposing an event source and a title
 * communicator that CompetitionViewModelProvider hands out for injection after setting the id.
 */
package com.galmerex.feature.competition.activity.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.f.a.title.MessageSource
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class CompetitionViewModel : ScreenViewModel() {

    interface EventSource {
        fun getEvents(): LiveData<Unit?>
    }

    interface TitleCommunicator : MessageSource

    abstract fun setCompetitionId(competitionId: String)

    abstract fun getEventSource(): EventSource

    abstract fun getTitleCommunicator(): TitleCommunicator
}
