package com.galmerex.feature.match.details.statistics.duels

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.matchDetails.Statistic
import com.galmerex.data.model.football.matchDetails.Statistics
import com.galmerex.di.repository.MatchRepository
import app.livedata.ext.map

class MatchStatsViewModelImpl(private val repository: MatchRepository) : MatchStatsViewModel() {

    /*
     * ================================================================================ Data
     *
     * ================================================================================ */
    override lateinit var matchId: String

    // View model properties
    private val sourceImpl = StatisticsSourceImpl()
    /**
     * Read once on first access; changing matchId later does not reload, and reading it before
     * matchId is set throws.
     */
    private val statisticsLazy: Lazy<LiveData<Statistics?>> = lazy { repository.getStatistics(matchId) } // Loaded on first access, after matchId has been set

    /*
     * ================================================================================ Overridden
     *
     * These functions / properties are enforced by interfaces / abstract classes
     * ================================================================================ */
    /**
     * The accessor object used to get source statistics from the ViewModel
     */
    override val statisticsSource: StatisticsSource
        get() = sourceImpl

    /*
     * ================================================================================ Private
     *
     * Private helpers used only inside this class
     * ================================================================================ */
    private fun loadStatistics(): LiveData<Statistics?> = statisticsLazy.value

    /*
     * ================================================================================ Non Overridden
     *
     * These functions / properties are not enforced by interfaces / abstract classes
     * ================================================================================ */
    /**
     * Implementation of StatisticsSource
     */
    inner class StatisticsSourceImpl : StatisticsSource {
        /*
         * ================================================================================ Statistics
         *
         * This is where we declare all of our statistics objects
         * ================================================================================ */
        override val groundDuelsLost: LiveData<Statistic?> by lazy { loadStatistics().map(GroundDuelsLostGetter) }
        /**
         * All seven mappings share the one repository LiveData, and each is built only when first
         * read.
         */
        override val aerialDuelsWon: LiveData<Statistic?> by lazy { loadStatistics().map(AerialDuelsWonGetter) }
        override val duelsLost: LiveData<Statistic?> by lazy { loadStatistics().map(DuelsLostGetter) }
        override val aerialDuelsLost: LiveData<Statistic?> by lazy { loadStatistics().map(AerialDuelsLostGetter) }
        override val groundDuelsWon: LiveData<Statistic?> by lazy { loadStatistics().map(GroundDuelsWonGetter) }
        override val oneOnOneShotAttempt: LiveData<Statistic?> by lazy { loadStatistics().map(OneOnOneShotAttemptGetter) }
        override val duelsWon: LiveData<Statistic?> by lazy { loadStatistics().map(DuelsWonGetter) }
    }
}
