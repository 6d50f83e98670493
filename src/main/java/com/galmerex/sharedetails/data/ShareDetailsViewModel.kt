/*
 * View model for one team's share-details screen. Its data accessor exposes the sorted list, built
 * lazily from ShareDetailsContent, along with LiveData for the team overview, its share, whether
 * trading is allowed and why trading is suspended. Actions turn the screen's clicks into events in
 * Signals, and each event carries the team id. teamId must be assigned before any of these are
 * first used, because the lazy values and the actions read it.
 */
package com.galmerex.sharedetails.data

import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import app.livedata.ext.combine2
import app.livedata.ext.map
import com.galmerex.list.ListViewModel
import com.galmerex.list.BindableListViewModel
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.shares.details.BaseShareDetails
import com.galmerex.shares.details.view.SharesRepository

class ShareDetailsViewModel(
    private val contentRepository: TeamShareRepository,
    headerItemRepository: SharesRepository,
    private val tradingAccessController: SuspensionMessages
) : ShareDetailsViewModel2() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var teamId: String

    private val content by lazy { ShareDetailsContent(contentRepository, headerItemRepository, teamId) }

    /**
     * List calls are delegated to a BindableListViewModel over the content's bindable list.
     * Evaluating this default argument is what first creates the content.
     */
    inner class ShareDetailsLiveData(
        private val listAccessorDelegate: BindableListViewModel<BaseShareDetails> = BindableListViewModel(content.bindableList)
    ) : ShareDetailsViewModel2.TeamDataAccessor, ListViewModel<BaseShareDetails> by listAccessorDelegate {

        private val teamOverview by lazy {
            contentRepository.getTeamOverview(teamId)
        }

        private val teamShare by lazy {
            contentRepository.getTeamShare(teamId)
        }

        private val inactivityReason by lazy {
            // Maps each share value to a suspension message resource, null while trading is on.
            teamShare.map { tradingAccessController.getSuspensionMessageRes(it) }
        }

        private val tradingAllowed by lazy {
            // Combines the repository's loading state with the share, and the controller decides
            // from both values.
            contentRepository.isLoading().combine2(teamShare) { b1, b2 -> tradingAccessController.isTradingActiveFor(b1, b2) }
        }

        override fun team(): LiveData<TeamOverview?> = teamOverview
        override fun share(): LiveData<TeamShare?> = teamShare
        override fun tradingEnabled(): LiveData<Boolean> = tradingAllowed
        override fun tradingInactivityReason(): LiveData<Int?> = inactivityReason

    }

    override val dataAccessor by lazy { ShareDetailsLiveData() }

    override val actions = Actions()

    inner class Actions : ShareDetailsViewModel2.TeamEvents {

        override fun teamClicked() {
            // postValue delivers on the main thread, so these handlers may be called from any
            // thread.
            signals.teamDetailsRequests().postValue(teamId)
        }

        override fun buyClicked() {
            signals.buyOrderRequests().postValue(teamId)
        }

        override fun sellClicked() {
            signals.sellOrderRequests().postValue(teamId)
        }
    }

    override val signals = Signals()

    inner class Signals : ShareDetailsViewModel2.TeamFlow {
        // Each request type has its own stream, so each observer handles only its own action.
        private val buyRequests = EventLiveData<String>()
        private val sellRequests = EventLiveData<String>()
        private val teamRequests = EventLiveData<String>()

        override fun buyOrderRequests() = buyRequests
        override fun sellOrderRequests() = sellRequests
        override fun teamDetailsRequests() = teamRequests
    }

}
