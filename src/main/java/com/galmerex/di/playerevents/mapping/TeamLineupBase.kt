/*
 * Adds a FormationSource to the lineup base: one observable string that presenters such as
 * CoachNameDecorator read.
 */
package com.galmerex.di.playerevents.mapping

import androidx.lifecycle.LiveData
import com.galmerex.di.playerevents.datasource.MatchLineupBase

abstract class TeamLineupBase : MatchLineupBase() {

    abstract val formationSource: FormationSource

    interface FormationSource {

        val formation: LiveData<String>
    }
}
