/*
 * Contract for match screens: callers set matchId, then read whether the match has started through
 * actions, which the injector also exposes on its own.
 */
package com.galmerex.di.repository

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class MatchViewModel : ScreenViewModel() {

    abstract var matchId: String
    abstract val actions: MatchStatusSource

    interface MatchStatusSource {
        val isMatchStarted: LiveData<Boolean>
    }
}
