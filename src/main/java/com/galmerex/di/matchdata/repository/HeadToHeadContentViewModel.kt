package com.galmerex.di.matchdata.repository

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * Base for screens showing head-to-head statistics. Subclasses supply the source, and matchId
 * decides which match's figures it exposes.
 */
abstract class HeadToHeadContentViewModel : ScreenViewModel() {
    abstract val statisticsSource: StatisticsSource
    abstract var matchId: String

    /**
     * Streams that the head-to-head view observes, one per statistic.
     */
    interface StatisticsSource {
        val count: LiveData<Long>
        val goalsStatistic: LiveData<Statistic?>
        val cardsStatistic: LiveData<Statistic?>
        val possessionStatistic: LiveData<Statistic?>
    }
}
