/*
 * Turns the season LiveData into title updates. The id stored by setCompetitionId loads the season
 * when the event LiveData is first read, and each non-null season's name is passed to whatever
 * listener the title communicator holds.
 */
package com.galmerex.feature.competition.activity.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.f.a.title.MessageListener

class CompetitionViewModelImpl : CompetitionViewModel {

    private lateinit var competitionId : String
    private val repository: CompetitionRepository

    private val eventSource: EventSourceImpl
    private val titleCommunicator: TitleCommunicatorImpl

    constructor(repository: CompetitionRepository) : super() {
        this.repository = repository
        eventSource = EventSourceImpl()
        titleCommunicator = TitleCommunicatorImpl()
    }

    override fun setCompetitionId(competitionId: String) {
        this.competitionId = competitionId
    }

    override fun getEventSource(): EventSourceImpl = eventSource

    override fun getTitleCommunicator(): TitleCommunicatorImpl = titleCommunicator

    fun getCompetitionId() = competitionId

    inner class EventSourceImpl : EventSource {
        /**
         * Built once, on first access, so setCompetitionId must run before then or the lateinit id
         * throws; a later change of id does not rebuild it.
         */
        private val lazyEvents: LiveData<Unit?> by lazy {
            repository.getSeason(getCompetitionId())
                .map { competition ->
                    val data = competition
                    if (data != null) {
                        // Passes the season name on to the title listener, if one is set
                        return@map getTitleCommunicator().getCommunicator()?.onText(data.name)
                    }
                    null
                }
        }

        override fun getEvents(): LiveData<Unit?> = lazyEvents
    }

    inner class TitleCommunicatorImpl : TitleCommunicator {

        private var communicator: MessageListener? = null

        /**
         * Keeps only one listener, since a new call replaces the previous one; until the first
         * call, onText is skipped and the event is null.
         */
        override fun addListener(listener: MessageListener) {
            this.communicator = listener
        }

        fun getCommunicator() = communicator
    }
}
