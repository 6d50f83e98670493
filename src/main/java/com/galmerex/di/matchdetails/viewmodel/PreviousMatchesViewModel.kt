/*
 * Screen view model contract for previous matches: callers set matchId and read home and away
 * lists, a loading flag and an empty flag as LiveData.
 */
package com.galmerex.di.matchdetails.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.ui.view.previousMatches.PreviousMatchItem

abstract class PreviousMatchesViewModel : ScreenViewModel() {
    abstract var matchId: String
    abstract val outputs: Outputs

    interface Outputs {
        val homeMatches: LiveData<List<PreviousMatchItem>>
        val awayMatches: LiveData<List<PreviousMatchItem>>
        val isLoading: LiveData<Boolean>
        val hasNoMatches: LiveData<Boolean>
    }
}
