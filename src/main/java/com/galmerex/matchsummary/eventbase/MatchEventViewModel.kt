/*
 * Base for match event view models: each subclass supplies its event and display state, and this
 * class turns the event's time and period into item data published through liveData. Subclasses
 * override only the state fields they need, and the other fields fall back to fixed defaults.
 */
package com.galmerex.matchsummary.eventbase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import com.brimedor.firebaseLiveData.data.item.Item as Organisable
import com.galmerex.R
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent

abstract class MatchEventViewModel : ScreenViewModel(), Organisable<MatchEventOrganisableData> {

    abstract val state: EventState
    abstract val matchEvent: MatchEvent

    /**
     * Each default getter builds a new LiveValue on every read, so two reads of the same default
     * return separate objects. Only time has no default, so every implementation must supply it.
     */
    interface EventState {

        val subtitle: LiveData<CharSequence?> get() = LiveValue(null)
        val isLive: LiveData<Boolean> get() = LiveValue(true)
        val statusTextId: LiveData<Int?> get() = LiveValue(null)
        val badgeId: LiveData<Int?> get() = LiveValue(null)
        val score: LiveData<Score?> get() = LiveValue(null)
        val scoreText: LiveData<String?> get() = LiveValue(null)
        val isTimeShown: LiveData<Boolean?> get() = LiveValue(true)
        val icon: LiveData<Int?> get() = LiveValue(null)
        val playerName: LiveData<CharSequence?> get() = LiveValue(null)
        val time: LiveData<Time?>
        val title: LiveData<Int?> get() = LiveValue(null)
        val isFirstHalf: LiveData<Boolean> get() = LiveValue(true)
        val resourceId: MutableLiveData<Int> get() = LiveValue(R.dimen.margin_8dp)
    }

    /**
     * Lazy because matchEvent is abstract and can only be read once the subclass is built. The
     * time and period are captured on first read and this private value is never set again.
     */
    private val stateLive: LiveValue<MatchEventOrganisableData> by lazy { LiveValue(MatchEventOrganisableData(matchEvent.time, matchEvent.period)) }

    override fun liveData(): LiveData<MatchEventOrganisableData> = stateLive
}
