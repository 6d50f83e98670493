/*
 * Declares the contract for a screen view model showing one match's statistics: a writable matchId
 * and a bundle of per-statistic LiveData.
 */
package com.galmerex.di.viewmodel3

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class MatchStatisticsViewModel : ScreenViewModel() {

    abstract var matchId: String
    abstract val statistics: StatisticsLiveData

    /**
     * Each stream carries a nullable Statistic, so observers must handle a missing value.
     */
    interface StatisticsLiveData {
        val bigChanceScored: LiveData<Statistic?>
        val bigChanceCreated: LiveData<Statistic?>
        val bigChanceMissed: LiveData<Statistic?>
        val fastbreak: LiveData<Statistic?>
        val throws: LiveData<Statistic?>
        val corners: LiveData<Statistic?>
        val offsides: LiveData<Statistic?>
        val goalAssists: LiveData<Statistic?>
        val freeKickAwarded: LiveData<Statistic?>
    }

}
