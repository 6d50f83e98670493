/*
 * Adapts a MatchHeaderViewModelImpl into a MatchesFilterViewModel for a start date and league id.
 * Background and date-display settings are forwarded to that delegate. Its outputs, title source
 * and actions are exposed through inner classes that use Kotlin interface delegation. The
 * closest-date flag is kept in the toggle's own MutableLiveData, apart from the delegate.
 */
package com.galmerex.matches.filter

import app.livedata.LiveValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.match.detail.di.MatchDetailsRepository
import com.galmerex.match.detail.di.MatchHeaderViewModel
import com.galmerex.match.detail.di.MatchHeaderViewModelImpl
import com.galmerex.match.detail.di.MatchOrganisableData
import com.galmerex.matches.MatchFilter
import org.joda.time.DateTime

class LeagueMatchesViewModel(
        override var startDate: DateTime,
        override val leagueId: String = "",
        matchesFilterType: MatchFilter?,
        repository: MatchDetailsRepository,
        dateMatchesItemVMDelegate: MatchHeaderViewModelImpl =
                MatchHeaderViewModelImpl("", startDate, "", leagueId, matchesFilterType, repository)
) : MatchesFilterViewModel() {

    /**
     * Declared before toggleState so the delegate is already set when DateFilterToggle evaluates
     * delegate.outputs during construction.
     */
    private val delegate = dateMatchesItemVMDelegate

    override fun setBackgroundRes(backgroundResId: Int) {
        delegate.setBackgroundRes(backgroundResId)
    }

    override fun setShowDate(shouldShowDate: Boolean) {
        delegate.setShowDate(shouldShowDate)
    }

    /**
     * Built once from the constructor values, so later assignments to startDate don't change it.
     */
    private val matches: LiveData<MatchOrganisableData> = LiveValue(MatchOrganisableData(startDate, leagueId, null))

    override fun liveData() = matches

    override val toggleState: DateFilterToggle = DateFilterToggle()

    /**
     * postValue may be called off the main thread, and if several posts land before dispatch,
     * observers see only the last value.
     */
    override fun setClosestDate(closestDate: Boolean) {
        toggleState.toggleValue.postValue(closestDate)
    }

    init {
        RefreshAction()
        LeagueTitleSource()
    }

    inner class DateFilterToggle : FilterToggle,
            MatchHeaderViewModel.MatchHeaderOutputs by (this@LeagueMatchesViewModel.delegate.outputs) {
        override val toggleValue = MutableLiveData<Boolean>()
    }

    inner class LeagueTitleSource :
            MatchHeaderViewModel.TitleSource by (this@LeagueMatchesViewModel.delegate.titleSource)

    inner class RefreshAction :
            MatchHeaderViewModel.MatchHeaderActions by (this@LeagueMatchesViewModel.delegate.actions)
}
