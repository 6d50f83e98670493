/*
 * Describes what the match details view model exposes: a title source, a holder for the listener
 * that gets formatted titles, and the id of the match shown.
 */
package com.galmerex.feature.matchDetails.activity.injection

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.title.MessageSource

abstract class MatchDetailsViewModel : ScreenViewModel() {

    abstract val titleSource: TitleSource
    abstract val communicatorHolder: CommunicatorHolder

    /**
     * This is writable so the injection module can set it after the view model is obtained.
     */
    abstract var matchId: String

    interface TitleSource {

        val title: LiveData<Unit>
    }

    interface CommunicatorHolder : MessageSource
}
