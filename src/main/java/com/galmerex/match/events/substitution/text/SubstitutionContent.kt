/*
 * Defines the contract for a substitution row. The item exposes its SubstitutionEvent and a nested
 * bundle of LiveData streams for the minute and the incoming and outgoing player labels, which
 * SubstitutionView observes.
 */
package com.galmerex.match.events.substitution.text

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent
import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class SubstitutionContent : MatchLineupBase() {
    abstract fun getLiveData(): SubstitutionLiveData
    abstract fun getEvent(): SubstitutionEvent

    interface SubstitutionLiveData {
        fun getTime(): LiveData<Time?>
        fun getPlayerIn(): LiveData<String?>
        fun getPlayerOut(): LiveData<String?>
    }
}
