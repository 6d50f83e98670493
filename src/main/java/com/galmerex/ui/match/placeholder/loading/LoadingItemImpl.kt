/*
 * Loading entry with no match place; it keeps its own holder around a new FirebaseLiveDataSource,
 * which liveData returns.
 */
package com.galmerex.ui.match.placeholder.loading

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource
import app.livedata.LiveValue

class LoadingItemImpl: LoadingItem() {
    override val matchPlace: MatchPlace = MatchPlace.NONE

    private val liveEvents: LiveData<FirebaseLiveDataSource> = LiveValue(
        FirebaseLiveDataSource()
    )

    override fun liveData() = liveEvents
}
