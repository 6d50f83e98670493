/*
 * Declares a view model contract that holds a match id and exposes five shot statistics as
 * observable streams, each of which may carry null.
 */
package com.galmerex.feature.match.details.stats.shots

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.matchDetails.Statistic

abstract class MatchStatsViewModel : ScreenViewModel() {

    /**
     * Must be assigned before any statistic stream is read.
     */
    abstract var matchId: String

    abstract val statisticSource: StatisticSource

    interface StatisticSource {

        val shots: LiveData<Statistic?>

        val shotsOnTarget: LiveData<Statistic?>

        val shotsOffTarget: LiveData<Statistic?>

        val shotBlocked: LiveData<Statistic?>

        val woodwork: LiveData<Statistic?>

    }

}
