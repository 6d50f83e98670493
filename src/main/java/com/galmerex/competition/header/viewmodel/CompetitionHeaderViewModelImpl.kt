/*
 * Derives both header titles from one season LiveData loaded by competition id. The streams are
 * lazy, so the repository is queried only when a title is first read.
 */
package com.galmerex.competition.header.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.data.model.football.CompetitionType
import com.galmerex.extensions.CountryNameResolver

class CompetitionHeaderViewModelImpl(
        private val repository: CompetitionRepository) : CompetitionHeaderViewModel() {

    /**
     * Must be set before any title stream is first read, or the lazy season lookup throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var competitionId: String
    override val titles = TitlesImpl()

    inner class TitlesImpl: Titles {
        private val seasonLiveData by lazy { repository.getSeason(competitionId) }

        private val nameLiveData by lazy { seasonLiveData.map { it?.name } }

        private val regionLiveData by lazy {
            // A DOMESTIC season gives its country code's resolved name, or null when the code is
            // null. capitalize() only raises the first character, so INTERNATIONAL stays
            // "INTERNATIONAL". A null season or any other type gives null.
            seasonLiveData.map { season ->
                when (season?.type) {
                    CompetitionType.DOMESTIC -> season?.countryCode?.let { countryCode ->
                        CountryNameResolver.getCountryName(countryCode)
                    }
                    CompetitionType.INTERNATIONAL -> CompetitionType.INTERNATIONAL.name.capitalize()
                    else -> null
                }
            }
        }

        override val competitionName: LiveData<String?> get() = nameLiveData

        override val regionName: LiveData<String?> get() = regionLiveData
    }

}
