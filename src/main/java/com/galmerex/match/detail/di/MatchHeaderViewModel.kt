/*
 * Defines the match header view model contract. It has output streams for the title, background
 * and date, a refresh action, and a one-shot title event. Implementations supply the league id and
 * start date. The view model also serves as a data source of MatchOrganisableData.
 */
package com.galmerex.match.detail.di

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.brimedor.firebaseLiveData.data.item.Item as DataSource
import com.galmerex.screen.viewmodel.ScreenViewModel
import org.joda.time.DateTime

abstract class MatchHeaderViewModel : ScreenViewModel(), DataSource<MatchOrganisableData> {

    interface MatchHeaderOutputs {
        val matchStates: LiveData<MatchTitle>
        val backgroundRes: LiveData<Int>
        val dates: LiveData<MatchDate>
    }

    interface MatchHeaderActions {
        fun onRefresh()
    }

    interface TitleSource {
        /**
         * A single-event LiveData, so each posted title is meant to reach an observer once.
         */
        val title: SingleLiveEvent<String>
    }

    abstract val leagueId: String
    abstract val startDate: DateTime
    abstract fun setBackgroundRes(@DrawableRes backgroundResId: Int)
    abstract fun setShowDate(shouldShowDate: Boolean)

}
