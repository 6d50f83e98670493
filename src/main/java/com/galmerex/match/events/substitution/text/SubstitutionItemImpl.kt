/*
 * Wraps one SubstitutionEvent as a list item and derives display streams from it. The inner
 * live-data object puts the event into a LiveValue and lazily maps it into minute, incoming-player
 * and outgoing-player values. The two private label extensions build the player text. Each stream
 * is created on first request, and the same instance is returned afterwards, so a viewer can
 * remove exactly the observers it added.
 */
package com.galmerex.match.events.substitution.text

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource

/**
 * place defaults to the event's own teamType, so callers pass it only to override the side.
 */
class SubstitutionItemImpl(private val event: SubstitutionEvent, private val place: MatchPlace? = event.teamType) : SubstitutionContent() {
    private val liveData = SubstitutionLiveDataImpl()

    override val matchPlace = place
    override fun liveData(): LiveData<FirebaseLiveDataSource> = itemLiveData
    override fun getEvent() = event
    override fun getLiveData(): SubstitutionLiveDataImpl = liveData

    /**
     * Declared after the getters but initialised during construction, so liveData() never returns an
     * uninitialised field once the object exists.
     */
    private val itemLiveData: LiveData<FirebaseLiveDataSource> = LiveValue(FirebaseLiveDataSource())

    inner class SubstitutionLiveDataImpl : SubstitutionContent.SubstitutionLiveData {
        private val eventSource = LiveValue(event)

        private val timeLazy = lazy { eventSource.map { it?.time } }
        override fun getTime(): LiveData<Time?> = timeLazy.value

        private val playerInLazy = lazy {
            eventSource.map {
                it?.playerInLabel()
            }
        }
        override fun getPlayerIn(): LiveData<String?> = playerInLazy.value

        private val playerOutLazy = lazy {
            eventSource.map {
                it?.playerOutLabel()
            }
        }
        override fun getPlayerOut(): LiveData<String?> = playerOutLazy.value
    }
}

/**
 * Uniform number, then shirt name (or full name when there is none), e.g. "10 Smith".
 */
private fun SubstitutionEvent.playerInLabel() = listOfNotNull(playerInUniform, playerInShirtName ?: playerInName).joinToString(" ")

/**
 * Same rule as playerInLabel, applied to the outgoing player: uniform 7 with no shirt name and
 * full name "Lee" gives "7 Lee", and all three null gives an empty string.
 */
private fun SubstitutionEvent.playerOutLabel() = listOfNotNull(playerOutUniform, playerOutShirtName ?: playerOutName).joinToString(" ")
