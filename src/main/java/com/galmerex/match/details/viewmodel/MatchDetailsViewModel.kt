/*
 * Abstract match details view model. Its provider sets matchId, and accessor() returns an Accessor
 * that adds home and away logo LiveData and a pair of nullable strings to the list state.
 */
package com.galmerex.match.details.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.list.ListViewModel
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.ImageUrl
import com.galmerex.matchsummary.eventbase.MatchEventViewModel

abstract class MatchDetailsViewModel : ScreenViewModel() {

    interface Accessor : ListViewModel<MatchEventViewModel> {
        fun homeLogo(): LiveData<ImageUrl?>
        fun awayLogo(): LiveData<ImageUrl?>
        fun scores(): LiveData<Pair<String?, String?>>
    }

    abstract fun accessor(): Accessor

    abstract var matchId: String

}
