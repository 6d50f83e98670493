/*
 * Builds the match header by combining repository LiveData streams. The title comes from
 * competition name, stage title and competition type. The date row comes from the show-date flag
 * and competition type. Whether matchesFilterType is set switches between a full league header and
 * a compact one. Streams are lazy, so the repository is queried only when an output is first read.
 * The setters use postValue, so they may be called from a background thread.
 */
package com.galmerex.match.detail.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.combine2
import app.livedata.ext.combine3
import app.livedata.single.EventLiveData
import com.galmerex.data.model.football.CompetitionType
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.matches.MatchFilter
import org.joda.time.DateTime

class MatchHeaderViewModelImpl(
    private val matchId: String,
    override val startDate: DateTime,
    private val stageId: String?,
    override val leagueId: String,
    val matchesFilterType: MatchFilter?,
    private val repository: MatchDetailsRepository
) : MatchHeaderViewModel() {

    private val headerData: LiveData<MatchOrganisableData> = MutableLiveData()

    override fun liveData() = headerData

    override fun setBackgroundRes(backgroundResId: Int) {
        outputs.backgroundRes.postValue(backgroundResId)
    }

    override fun setShowDate(shouldShowDate: Boolean) {
        outputs.showDate.postValue(shouldShowDate)
    }

    /**
     * setBackgroundRes and setShowDate reach their LiveData through outputs, so they must not run
     * during construction before this initialiser.
     */
    internal val outputs = MatchHeaderOutputsImpl()
    internal val actions = MatchHeaderActionsImpl()
    internal val titleSource = TitleSourceImpl()

    // Internal classes
    inner class MatchHeaderOutputsImpl : MatchHeaderOutputs {

        // Example without a filter: name "Cup" and stage "Final" give "Cup Final" only when the
        // competition is INTERNATIONAL, and otherwise just "Cup". With a filter, a null stage or a
        // non-international type shows the start date instead. An international stage "Final"
        // gives " Final" with a leading space, and a blank stage gives an empty title.
        override val matchStates: LiveData<MatchTitle> by lazy {
            combine3(
                competitionNameLiveData,
                stageTitleLiveData,
                competitionTypeLiveData
            ) { competitionName, stageTitle, competitionType ->

                if (matchesFilterType == null) {
                    MatchTitle(
                        title = "${competitionName.orEmpty()}${stageTitle.takeIf { !it.isNullOrBlank() && competitionType == CompetitionType.INTERNATIONAL }?.let { " $it" }.orEmpty()}"
                    )
                } else {
                    if (stageTitle == null || competitionType != CompetitionType.INTERNATIONAL) {
                        MatchTitle(date = startDate)
                    } else {
                        MatchTitle(title = stageTitle.takeIf { !it.isBlank() }?.let { " $it" }.orEmpty())
                    }
                }
            }
        }
        override val backgroundRes = MutableLiveData<Int>()
        // showLeague is always true without a filter, and with a filter it is true only for
        // international competitions. A null or unset show-date value counts as false.
        override val dates: LiveData<MatchDate> by lazy {
            combine2(
                showDate,
                competitionTypeLiveData
            ) { shouldShowDate, competitionType ->
                MatchDate(
                    date = startDate,
                    shouldShowDate = shouldShowDate == true,
                    showLeague = matchesFilterType == null || competitionType == CompetitionType.INTERNATIONAL,
                    isClickable = matchesFilterType == null
                )
            }
        }

        // Written only by setShowDate.
        internal val showDate = MutableLiveData<Boolean>()
        internal val matchOverview: LiveData<MatchOverview> by lazy { repository.getMatchOverview(matchId) }
        private val competitionNameLiveData by lazy { repository.getCompetitionName(leagueId) }
        private val competitionTypeLiveData by lazy { repository.getCompetitionType(leagueId) }
        private val stageTitleLiveData by lazy {
            repository.getStageTitle(
                leagueId,
                stageId
            )
        }
    }

    inner class MatchHeaderActionsImpl : MatchHeaderActions {

        /**
         * Refresh does not reload data. It re-emits the league id as a title event.
         */
        override fun onRefresh() {
            titleSource.title.postValue(leagueId)
        }

    }

    inner class TitleSourceImpl : TitleSource {

        override val title = EventLiveData<String>()
    }
}
