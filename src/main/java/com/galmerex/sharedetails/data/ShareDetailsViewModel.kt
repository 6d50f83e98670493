package com.galmerex.sharedetails.data

import app.livedata.single.EventLiveData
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
     * Must be set before anything reads content, dataAccessor or actions; the lazy content
     * captures whatever value teamId holds on first access.
     */
    override lateinit var teamId: String

    /**
     * Built once on first use, so changing teamId afterwards does not rebuild the list or its
     * query.
     */
    private val content by lazy { ShareDetailsContent(contentRepository, headerItemRepository, teamId) }

    inner class ShareDetailsLiveData(
        private val listAccessorDelegate: BindableListViewModel<BaseShareDetails> = BindableListViewModel(content.bindableList)
    ) : ShareDetailsViewModel2.TeamDataAccessor, ListViewModel<BaseShareDetails> by listAccessorDelegate {

        override val teamOverview by lazy {
            contentRepository.getTeamOverview(teamId)
        }

        override val teamShare by lazy {
            contentRepository.getTeamShare(teamId)
        }

        override val shareCount by lazy {
            // Maps each share value to a suspension message resource, despite the property name.
            teamShare.map { tradingAccessController.getSuspensionMessageRes(it) }
        }

        override val tradingAllowed by lazy {
            // Recomputed whenever either the loading flag or the team share changes.
            contentRepository.isLoading().combine2(teamShare) { b1, b2 -> tradingAccessController.isTradingActiveFor(b1, b2) }
        }

    }

    /**
     * Created on first access, which also builds content and starts its query.
     */
    override val dataAccessor by lazy { ShareDetailsLiveData() }

    override val actions = Actions()

    inner class Actions : ShareDetailsViewModel2.TeamEvents {

        override fun overview() {
            // Posted rather than set, so callers may be on any thread; each post is a one-off
            // event.
            signals.overviewSignal.postValue(teamId)
        }

        override fun share() {
            signals.shareSignal.postValue(teamId)
        }

        override fun dismiss() {
            signals.dismissSignal.postValue(teamId)
        }
    }

    override val signals = Signals()

    inner class Signals : ShareDetailsViewModel2.TeamFlow {
        override val shareSignal = EventLiveData<String>()
        override val overviewSignal = EventLiveData<String>()
        override val dismissSignal = EventLiveData<String>()
    }

}
