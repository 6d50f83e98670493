/*
 * Minimal concrete substitution item with no team side (MatchPlace.NONE). Its liveData() emits one
 * freshly constructed FirebaseLiveDataSource, and it carries no event data.
 */
package com.galmerex.match.events.substitution.text

import androidx.lifecycle.LiveData
import app.livedata.LiveValue
import com.galmerex.data.model.football.matchDetails.MatchPlace
import com.galmerex.di.playerevents.datasource.FirebaseLiveDataSource

class SubstitutionItem : SubstitutionBase() {
    override val matchPlace = MatchPlace.NONE
    override fun liveData(): LiveData<FirebaseLiveDataSource> = item
    private val item = LiveValue(FirebaseLiveDataSource())
}
