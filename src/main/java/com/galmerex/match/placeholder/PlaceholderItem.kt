package com.galmerex.match.placeholder

import androidx.lifecycle.LiveData
import app.livedata.LiveValue
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource

/**
 * Placeholder Item.
 */
class PlaceholderItem : PlaceholderBase() {
    /**
     * A placeholder belongs to neither side of the match.
     */
    override fun getMatchPlace() = MatchPlace.NONE
    override fun getItem(): LiveData<FirebaseLiveDataSource?> = item
    private val item = LiveValue<FirebaseLiveDataSource?>(FirebaseLiveDataSource())
}
