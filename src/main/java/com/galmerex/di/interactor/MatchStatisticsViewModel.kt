/*
 * Exposes one LiveData per statistic category for a single match, all derived from one repository
 * LiveData. The shared statistics source is fetched lazily with matchId, so matchId must be
 * assigned before any holder property is first read; a lateinit read before assignment throws.
 * Each holder property lazily maps that shared source to one field of the Statistics object and
 * emits null while the Statistics value is null.
 */
package com.galmerex.di.interactor

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.Statistics
import com.galmerex.di.interactor.StatisticsViewModel.StatisticsLiveDataSet
import com.galmerex.di.repository.MatchRepository

/**
 * Manages accessing and choosing statistic mappings from a [Statistics] object source.
 */
class MatchStatisticsViewModel(private val repository: MatchRepository) : StatisticsViewModel() {
    /**
     * The lazy statistics source reads this once, on first access, so reassigning it afterwards
     * does not fetch another match.
     */
    override lateinit var matchId: String

    private val holder = StatisticsLiveDataHolder()

    /**
     * Created on first access only, so every mapped property in holder shares this one repository
     * LiveData.
     */
    private val statistics: LiveData<Statistics?> by lazy {
        repository.getStatistics(matchId)
    }


    override fun getStatistics(): StatisticsLiveDataHolder = holder


    /**
     * Declared inner so its mappings can read the outer view model's statistics source.
     */
    inner class StatisticsLiveDataHolder : StatisticsLiveDataSet {
        /**
         * Lazy, so the map transformation is built once and the same LiveData is returned on every
         * read.
         */
        override val fouls: LiveData<Statistic?> by lazy {
            statistics.map { it?.fouls }
        }
        override val saves: LiveData<Statistic?>  by lazy {
            statistics.map { it?.saves }
        }
        override val penaltySave: LiveData<Statistic?>  by lazy {
            statistics.map { it?.penaltySave }
        }
        override val ownGoals: LiveData<Statistic?>  by lazy {
            statistics.map { it?.ownGoals }
        }
        override val interceptionsInBox: LiveData<Statistic?>  by lazy {
            statistics.map { it?.interceptionsInBox }
        }
        override val crossBlocked: LiveData<Statistic?>  by lazy {
            statistics.map { it?.crossBlocked }
        }
        override val clearance: LiveData<Statistic?>  by lazy {
            statistics.map { it?.clearance }
        }
        override val interceptions: LiveData<Statistic?> by lazy {
            statistics.map { it?.interceptions }
        }
        override val tackles: LiveData<Statistic?> by lazy {
            statistics.map { it?.tackles }
        }
    }
}
