/*
 * Backs the order history screen by pairing a history list source with one SeasonsViewModel built
 * over the season repository. The list, action and season facets are created lazily on first
 * access, and the selection holder exists from construction. Every facet except the list contents
 * and list states forwards to the shared SeasonsViewModel.
 */
package com.galmerex.h.orders.history.list

import com.galmerex.list.BindableListViewModel
import com.galmerex.f.a.range.SizeListener
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import com.galmerex.feature.competition.flow.BalanceContract
import com.galmerex.feature.competition.flow.SeasonRepository
import com.galmerex.feature.competition.flow.SeasonsViewModel

class OrdersHistoryListVMImpl(
        private val repository: HistoryListSource, startPlayingRepository: SeasonRepository): OrdersHistoryListVM() {

    /**
     * This is lazy because selectionHolder is initialised later in declaration order, so building
     * it eagerly would pass a not-yet-set holder. Whichever facet is touched first creates the one
     * SeasonsViewModel they all share.
     */
    private val startPlayingDelegate = lazy {  SeasonsViewModel(startPlayingRepository, selectionHolder) }
    private val listAccessDelegate = lazy { ListAccessorImpl() }
    private val seasonsDelegate = lazy { SeasonsProviderImpl() }
    private val actionsDelegate = lazy { ActionsHandlerImpl() }

    private val startPlaying: BalanceContract by startPlayingDelegate
    override val listAccessor: ListAccessorImpl by listAccessDelegate
    override val actionsHandler: ActionsHandlerImpl by actionsDelegate
    override val selectionHolder: SelectionHolderImpl = SelectionHolderImpl()
    override val seasonsProvider: SeasonsProviderImpl by seasonsDelegate

    /**
     * The default argument reads repository.items once, when the accessor is built, and every
     * later list state comes from that one BindableList. Building the accessor also creates
     * startPlaying through startPlayingAccess.
     */
    inner class ListAccessorImpl(private val listAccessorDelegate: BindableListViewModel<OrderDetailsViewModel> = BindableListViewModel(repository.items)): ListAccessor {
        private val startPlayingAccess =  startPlaying.viewState

        override fun getItems() = listAccessorDelegate.getItems()
        override fun isListLoading() = listAccessorDelegate.isListLoading()
        override fun isEmpty() = listAccessorDelegate.isEmpty()
        override fun isRefreshing() = listAccessorDelegate.isRefreshing()
        override fun isError() = listAccessorDelegate.isError()

        override fun isLoading() = startPlayingAccess.isLoading()
    }

    inner class ActionsHandlerImpl: ActionsHandler {
        private val startPlayingActions = startPlaying.actions

        override fun refresh() = startPlayingActions.refresh()
        override fun retry() = startPlayingActions.retry()
    }

    inner class SeasonsProviderImpl: SeasonsProvider {
        private val seasonsAccess = startPlaying.data

        override fun getSeasonsLoader() = seasonsAccess.seasonsLoader
        override fun getSeasons() = seasonsAccess.seasons
    }

    inner class SelectionHolderImpl: SelectionHolderContract {
        /**
         * Holds at most one listener: addListener replaces any earlier one, and getListener
         * returns null until the first call.
         */
        private var selection: SizeListener? = null

        override fun getListener() = selection
        override fun addListener(listener: SizeListener) {
            selection = listener
        }
    }
}
