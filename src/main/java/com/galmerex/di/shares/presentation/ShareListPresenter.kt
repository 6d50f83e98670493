/*
 * Assembles the share-list screen model from two collaborators. The list controller supplies the
 * items and runs searches, while a lazily built SeasonsViewModel supplies loading state, balance
 * actions and balance data, which the inner classes expose by delegation. The items' refresh maps
 * searchQuery through listController.applySearch. updateSearchText stores the text and selects it
 * as a season. The selection holder keeps a single SizeListener and is handed to SeasonsViewModel
 * when that model is created.
 */
package com.galmerex.di.shares.presentation

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.list.ListViewModel
import com.galmerex.list.BindableListViewModel
import com.galmerex.f.a.range.SizeListener
import com.galmerex.di.shares.data.MySharesViewModel
import com.galmerex.feature.competition.flow.SeasonRepository
import com.galmerex.feature.competition.flow.SeasonsViewModel
import com.galmerex.feature.competition.flow.BalanceContract.BalanceActions
import com.galmerex.feature.competition.flow.BalanceContract.BalanceData
import com.galmerex.feature.competition.flow.BalanceContract.LoadingState

class ShareListPresenter(
    private val listController: ShareListViewModel,
    private val startPlayingRepository: SeasonRepository
) : ShareListViewModel2() {

    override val items: ShareListViewModel2.ShareListItemsSource
        get() = pagedShareList

    private val pagedShareList: PagedShareList by lazy { PagedShareList() }

    /**
     * Built on first read of items, its default delegate wraps listController.shareList. The
     * delegation to playingPresenter.viewState is evaluated during construction, so creating this
     * object also creates the SeasonsViewModel.
     */
    inner class PagedShareList(
        listAccessorDelegate: BindableListViewModel<MySharesViewModel> =
            BindableListViewModel(listController.shareList)
    ) : ShareListViewModel2.ShareListItemsSource,
        ListViewModel<MySharesViewModel> by listAccessorDelegate,
        LoadingState by playingPresenter.viewState {

        /**
         * Seeded with searchText as it stands when searchQuery is first read; updateSearchText
         * does not write to this value.
         */
        val searchQuery by lazy { LiveValue(searchText) }

        override val refresh: LiveData<Unit> by lazy {
            searchQuery.map { listController.applySearch(it) }
        }

    }

    override val selection: ShareListViewModel2.SelectedShareHolder
        get() = selectedShare

    private val selectionActions: ShareSelectionActions by lazy { ShareSelectionActions() }

    private val selectedShare = SelectedShareState()

    override val actions: ShareListViewModel2.ShareActionsSource
        get() = selectionActions

    inner class ShareSelectionActions : BalanceActions by playingPresenter.actions,
        ShareListViewModel2.ShareActionsSource

    override val seasons: ShareListViewModel2.SeasonsSource
        get() = seasonsPresenter

    private val seasonsPresenter: SeasonsPresenter by lazy { SeasonsPresenter() }

    inner class SeasonsPresenter : BalanceData by playingPresenter.data,
        ShareListViewModel2.SeasonsSource

    var searchText: String? = null
        private set

    /**
     * Created lazily and given the selection holder, whose backing selectedShare is set during
     * construction. Every delegating inner class resolves to this one instance.
     */
    private val playingPresenter: SeasonsViewModel by lazy { SeasonsViewModel(startPlayingRepository, selection) }

    override fun updateSearchText(searchText: String?) {
        this.searchText = searchText
        // The same string serves as the search text and as the season selection passed to
        // SeasonsViewModel.
        playingPresenter.selectSeason(searchText)
    }

    /**
     * Holds at most one listener: addListener replaces any previous one, and passing null removes
     * it.
     */
    inner class SelectedShareState : ShareListViewModel2.SelectedShareHolder {

        override fun getListener(): SizeListener? = sizeListener

        private var sizeListener: SizeListener? = null

        override fun addListener(listener: SizeListener?) {
            sizeListener = listener
        }

    }

}
