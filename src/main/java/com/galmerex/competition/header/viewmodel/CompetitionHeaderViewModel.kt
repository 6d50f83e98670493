/*
 * Defines the header view model: two nullable title LiveData streams, plus a competition id that
 * implementations read when loading data.
 */
package com.galmerex.competition.header.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class CompetitionHeaderViewModel: ScreenViewModel(){
    interface Titles {
        val competitionName: LiveData<String?>
        val regionName: LiveData<String?>
    }
    abstract val titles: Titles
    abstract var competitionId: String
}
