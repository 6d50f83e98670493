/*
 * Concrete placeholder row that belongs to no team side (MatchPlace.NONE). Its liveData() wraps
 * one newly constructed FirebaseLiveDataSource, with no match event behind it.
 */
package com.galmerex.match.placeholder

import androidx.lifecycle.LiveData
import app.livedata.LiveValue
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource

/**
 * Placeholder Item.
 */
class PlaceholderItem : PlaceholderBase() {
    override val matchPlace = MatchPlace.NONE
    override fun liveData(): LiveData<FirebaseLiveDataSource> = item
    private val item = LiveValue(FirebaseLiveDataSource())
}
