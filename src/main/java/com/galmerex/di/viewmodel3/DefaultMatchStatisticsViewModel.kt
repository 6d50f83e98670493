/*
 * Exposes one match's statistics as nine LiveData streams, all mapped from a single repository
 * source keyed by matchId. The repository is not called until a statistic is first read, so
 * matchId must be assigned before then.
 */
package com.galmerex.di.viewmodel3

import app.livedata.ext.map
import com.galmerex.di.repository.MatchRepository

class DefaultMatchStatisticsViewModel(private val repository: MatchRepository) : MatchStatisticsViewModel() {

    /**
     * Must be set before any statistic is read, or an UninitializedPropertyAccessException is
     * thrown.
     */
    override lateinit var matchId: String

    /**
     * Built only once, so all statistics share one repository request and later matchId changes
     * are not picked up.
     */
    private val statisticsLiveData by lazy { repository.getStatistics(matchId) }

    override val statistics = LazyStatistics()

    // Each statistic is derived lazily from the single statistics source
    inner class LazyStatistics : StatisticsLiveData {

        override val bigChanceScored by lazy { statisticsLiveData.map { it?.bigChanceScored } }

        override val bigChanceCreated by lazy { statisticsLiveData.map { it?.bigChanceCreated } }

        override val bigChanceMissed by lazy { statisticsLiveData.map { it?.bigChanceMissed } }

        override val fastbreak by lazy { statisticsLiveData.map { it?.fastbreak } }

        override val throws by lazy { statisticsLiveData.map { it?.throws } }

        override val corners by lazy { statisticsLiveData.map { it?.corners } }

        override val offsides by lazy { statisticsLiveData.map { it?.offsides } }

        override val goalAssists by lazy { statisticsLiveData.map { it?.goalAssists } }

        override val freeKickAwarded by lazy { statisticsLiveData.map { it?.freeKickAwarded } }

    }

}
